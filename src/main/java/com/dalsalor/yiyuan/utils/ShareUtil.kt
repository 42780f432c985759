/*
 * Sends share content out of the app: it copies a link to the clipboard, shares a web page or
 * images through the QQ SDK, or shares a web page through the WeChat SDK, either with ready
 * thumbnail bytes or with an image URL converted first. The clipboard and WeChat paths report
 * their outcome as a Boolean posted on EventBus under the tag h5_weixin_share_result. The QQ paths
 * hand results to TencentQqManager's shareListener instead. One shared instance is created lazily.
 */
package com.dalsalor.yiyuan.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dalsalor.yiyuan.dialog.GameShareDialog
import com.dalsalor.yiyuan.manager.TencentQqManager
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.norteria.yiyuan.overseas.R
import app.analytics.AppConstants
import app.analytics.AppLauncherHelper
import app.util.SpHelper
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus

class ShareUtil {

    fun copyToClipboard(context: Context, url: String) {
        try {
            val cmb: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(ClipData.newPlainText("Label", url))
            AppLauncherHelper.openAppLauncher(
                context,
                context.getString(R.string.toast_already_copy)
            )
            // Success and failure are both posted under the same tag, so a listener learns the
            // outcome either way; any exception from the clipboard or launcher call lands in the
            // false branch.
            EventBus.getDefault().post(true, "h5_weixin_share_result")
        } catch (e: Exception) {
            e.printStackTrace()
            EventBus.getDefault().post(false, "h5_weixin_share_result")
        }
    }

    /**
     *
     *  分享网页至QQ聊天界面
     */
    fun shareToQq(
        context: Context,
        targetUrl: String,
        imgUrl: String,
        title: String,
        description: String,
        type: Int,
        flag: Int
    ) {
        // The type and flag values from the caller are passed through unchanged under these keys.
        val params = Bundle().apply {
            putInt("req_type", type)
            putString("title", title)
            putString("summary", description)
            putString("targetUrl", targetUrl)
            putString("imageUrl", imgUrl)
            putInt("cflag", flag)
        }
        // If TencentQqManager holds no tencent instance, the share is skipped silently; context
        // must be an Activity or the cast throws.
        TencentQqManager.INSTANCE.tencent?.shareToQQ(
            context as Activity,
            params,
            TencentQqManager.INSTANCE.shareListener
        )
    }

    fun shareImagesToQq(
        context: Context,
        targetUrl: String,
        imgUrlList: ArrayList<String>,
        title: String,
        description: String
    ) {
        val params = Bundle().apply {
            // Unlike shareToQq, req_type is fixed to 1 and the image URLs go as a list to
            // shareToQzone.
            putInt("req_type", 1)
            putString("title", title)
            putString("summary", description)
            putString("targetUrl", targetUrl)
            putStringArrayList("imageUrl", imgUrlList)
        }
        TencentQqManager.INSTANCE.tencent?.shareToQzone(
            context as Activity,
            params,
            TencentQqManager.INSTANCE.shareListener
        )
    }

    /**
     *   分享网页到好友或分享朋友圈
     *   @param scene 分享场景
     */
    fun shareToWeChat(
        context: Context, url: String, title: String,
        description: String, bytes: ByteArray, scene: Int
    ): Boolean {
        val wxAppId = SpHelper.getString(context, AppConstants.wxAppidKey)
        // Without a stored app ID the method returns false and, unlike the path below, posts no
        // result event.
        if (wxAppId != null) {
            // 通过WXAPIFactory工厂，获取IWXAPI的实例
            val msgApi = WXAPIFactory.createWXAPI(context, wxAppId)
            // 初始化一个WXWebpageObject对象，填写url
            val webpage = WXWebpageObject()
            webpage.webpageUrl = url
            // 用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
            val msg = WXMediaMessage(webpage)
            msg.title = title
            msg.description = description
            msg.thumbData = bytes
            // 构造一个Req
            val req = SendMessageToWX.Req()
            req.transaction = ""
            req.message = msg
            req.scene = scene
            // The result is both returned and posted; a false one also passes the share-fail
            // string to openAppLauncher.
            val result = msgApi.sendReq(req)
            if (!result)
                AppLauncherHelper.openAppLauncher(
                    context,
                    context.getString(R.string.toast_share_fail)
                )
            EventBus.getDefault().post(result, "h5_weixin_share_result")
            return result
        }
        return false
    }

    /**
     * 分享至微信（UI线程）
     */
    fun shareToWeChatAsImgUrl(
        context: AppCompatActivity, url: String, title: String,
        description: String, imgUrl: String, scene: Int
    ) {
        // Runs in the activity's lifecycleScope, which cancels the coroutine when the activity is
        // destroyed; a null conversion result means no share and no result event.
        context.lifecycleScope.launch {
            val bitmapArray = BitmapUtil.urlToByteArray(context, imgUrl, 512)
            if (bitmapArray != null) {
                shareToWeChat(context, url, title, description, bitmapArray, scene)
            }
        }
    }

    fun showShareDialog(context: Context, click: GameShareDialog.ShareListener) {
        GameShareDialog(context, click).show()
    }

    companion object {
        val instance: ShareUtil by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ShareUtil()
        }
    }

}
