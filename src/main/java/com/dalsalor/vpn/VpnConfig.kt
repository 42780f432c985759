/*
 * Holds the title, description, intent, icon, service name, allowed packages and config string for
 * a VPN as a Parcelable value, so it can be written to and restored from a Parcel. writeToParcel
 * and the Parcel constructor must handle the seven fields in the same order. The nested Builder
 * fills one shared instance through chained setters and checks the required fields in build.
 */
package com.dalsalor.vpn

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class VpnConfig (
        /**
         * 显示的标题
         */
        var title: String? = null,
        /**
         * vpn状态的描述
         */
        var desc: String? = null,
        var intent: Intent? = null,
        /**
         * 通知的图标
         */
        var resourceId: Int? = -1,
        /**
         * 服务的全路径名, 继承自ServiceControl的Service
         */
        var server: String? = null,
        /**
         * 允许VPN的app包名
         */
        var allowPackage: MutableList<String>? = null,
        var config: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<VpnConfig> {
        override fun createFromParcel(parcel: Parcel): VpnConfig {
            return VpnConfig(parcel)
        }

        override fun newArray(size: Int): Array<VpnConfig?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. resourceId goes through
     * readValue, so a null that was written comes back as null and not as a default number.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(Intent::class.java.classLoader),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readString())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(desc)
        parcel.writeParcelable(intent, flags)
        // writeValue is used because resourceId is a nullable Int. It stores a type tag that lets
        // readValue restore either the number or null.
        parcel.writeValue(resourceId)
        parcel.writeString(server)
        // A null list is written as a marker that createStringArrayList turns back into null.
        parcel.writeStringList(allowPackage)
        parcel.writeString(config)
    }

    /**
     * vpn的配置
     * 以构造者模式提供
     */
    class Builder {

        /**
         * Every setter changes this single instance and build returns it. Setting a value after
         * build, or calling build twice, therefore changes the object already handed out.
         */
        private val vpnConfig = VpnConfig()

        /**
         * 显示的标题
         */
        fun setTitle(title: String): Builder {
            vpnConfig.apply {
                this.title = title
            }
            return this
        }

        /**
         * vpn状态的描述
         */
        fun setDesc(desc: String): Builder {
            vpnConfig.apply {
                this.desc = desc
            }
            return this
        }

        fun setIntent(intent: Intent): Builder {
            vpnConfig.apply {
                this.intent = intent
            }
            return this
        }

        /**
         * 通知的图标
         */
        fun setResourceId(id: Int): Builder {
            vpnConfig.apply {
                this.resourceId = id
            }
            return this
        }

        /**
         * 服务的全路径名, 继承自ServiceControl的Service
         */
        fun setServiceName(server: String): Builder {
            vpnConfig.apply {
                this.server = server
            }
            return this
        }

        /**
         * 允许VPN的app包名
         */
        fun setAllowPackage(allowPackage: MutableList<String>): Builder {
            vpnConfig.apply {
                this.allowPackage = allowPackage
            }
            return this
        }

        fun setConfig(config: String): Builder {
            vpnConfig.apply {
                this.config = config
            }
            return this
        }

        /**
         * 创建VpnConfig
         */
        fun build(): VpnConfig {
            vpnConfig.apply {
                // The checks run in order and only the first failure is thrown. Empty strings fail
                // like null ones because TextUtils.isEmpty covers both. allowPackage is not
                // checked and may stay null.
                when{
                    TextUtils.isEmpty(title) -> throw NullPointerException("title must not null")
                    TextUtils.isEmpty(config) -> throw NullPointerException("config must not null")
                    TextUtils.isEmpty(desc) -> throw NullPointerException("desc must not null")
                    TextUtils.isEmpty(server) -> throw NullPointerException("server must not null")
                    intent == null -> throw NullPointerException("intent must not null")
                    // resourceId starts at -1, so build fails unless setResourceId was called with
                    // another value. For example, a Builder with every string and the intent set
                    // but no icon throws here.
                    resourceId != null && resourceId == -1 -> throw NullPointerException("resourceId must not allow -1")
                }
            }
            return vpnConfig
        }
    }
}
