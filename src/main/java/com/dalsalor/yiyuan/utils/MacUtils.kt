/*
 * Finds a device MAC address string by trying several sources, chosen by API level. The sources
 * are a helper call, the sysfs address files, the interface that owns the first non-loopback IPv4
 * address, any interface that has a hardware address, and the output of an ifconfig command. Each
 * source catches its own errors and returns null or an empty string, which getMacAddress takes as
 * the signal to try the next one. When every source fails, a fixed fallback string is returned.
 */
package com.dalsalor.yiyuan.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.Build
import android.text.TextUtils
import app.util.AppHelper
import java.io.BufferedReader
import java.io.FileReader
import java.io.InputStreamReader
import java.io.LineNumberReader
import java.io.Reader
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Enumeration
import java.util.Locale
import kotlin.LazyThreadSafetyMode

/**
 * description ：Mac 地址获取
 */
class MacUtils {

    companion object {
        private val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MacUtils()
        }

        fun getInstance(): MacUtils {
            return INSTANCE
        }
    }


    /*
	* 根据byte数组生成Mac 地址字符串。
	*/
    fun bytesToMacString(b: ByteArray?): String? {
        // Null or empty input gives null, and getMacFromAllInterfaces uses that to skip interfaces
        // without a hardware address.
        if (b == null || b.size == 0) {
            return null
        }
        val buffer = StringBuilder()
        for (i in b.indices) {
            // Each byte becomes two uppercase hex digits plus a colon, and the last colon is
            // removed afterwards. For example, bytes 0x0A and 0xFF give "0A:FF:" and then "0A:FF".
            val str = String.format("%02X:", b[i])
            buffer.append(str)
        }
        if (buffer.isNotEmpty()) {
            buffer.deleteCharAt(buffer.length - 1)
        }
        return buffer.toString()
    }


    /**
     * 执行系统命令，并且查找关键字符.
     * @param searchKey 命令行中的关键字.
     * @param execString 执行的命令.
     * @return 完整的一行字符串
     */
    fun execAndFindLine(execString: String, searchKey: String): String {
        // Returns the first output line that contains searchKey. If no line matches, it returns
        // all lines joined with no separator, and if the command fails it returns an empty string.
        var result = ""
        try {
            //1.执行命令以取得执行后的流对象
            val process = Runtime.getRuntime().exec(execString)
            //2.从输入流对象中读取数据
            val inputStream = process.inputStream
            val inputStreamReader = InputStreamReader(inputStream)
            val bufferedInputStream = BufferedReader(inputStreamReader)
            var line: String?
            while (bufferedInputStream.readLine().also { line = it } != null) {
                result += line
                if (line!!.contains(searchKey)) {
                    //循环遍历line循环找到关键字 break
                    result = line!!
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Goes through interfaces in enumeration order and returns the first address that is not
     * loopback and has no ':' in its text, which rules out IPv6. Returns null if none qualifies or
     * on SocketException.
     */
    fun getLocalInetAddress(): InetAddress? {
        var ip: InetAddress? = null
        try { //列举
            val en_netInterface = NetworkInterface.getNetworkInterfaces()
            while (en_netInterface.hasMoreElements()) { //是否还有元素
                val ni = en_netInterface.nextElement() //得到下一个元素
                val en_ip =
                    ni.inetAddresses //得到一个ip地址的列举
                while (en_ip.hasMoreElements()) {
                    ip = en_ip.nextElement()
                    // ip is reset to null for each rejected address, so the outer check breaks
                    // only when a match was found.
                    if (!ip.isLoopbackAddress && ip.hostAddress.indexOf(":") == -1) break else ip =
                        null
                }
                if (ip != null) {
                    break
                }
            }
        } catch (e: SocketException) {
            e.printStackTrace()
        }
        return ip
    }

    fun getMacFromIfconfig(): String? {
        var mac = execAndFindLine("busybox ifconfig", "HWaddr")
        if (mac.isNotEmpty() && mac.contains("HWaddr")) {
            // Keeps the text after "HWaddr" up to, but not including, the last character. For
            // example, "HWaddr 00:11:22:33:44:55 " gives " 00:11:22:33:44:55", with the leading
            // space kept.
            mac = mac.substring(mac.indexOf("HWaddr") + 6, mac.length - 1)
        }
        return mac
    }

    /**
     * Get mac address
     */
    fun getMacAddress(mContext: Context): String? {
        var mac: String? = null
        // Below API 23 the AppHelper call is used, on API 23 getWlanMac is used, and from API 24
        // three interface-based sources are tried in order.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mac = AppHelper.getMacAddress2(mContext)
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mac = getWlanMac(mContext)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mac =
                if (!TextUtils.isEmpty(getMacByNetworkInterface())) {
                    getMacByNetworkInterface()
                } else if (!TextUtils.isEmpty(getMacFromAllInterfaces())) {
                    getMacFromAllInterfaces()
                } else {
                    getMacFromIfconfig()
                }
        }
        if (TextUtils.isEmpty(mac)) {
            // An empty or null result from any path is replaced with this fixed string, so the
            // method never returns null or "".
            mac = "02:00:00:00:00:00"
        }
        return mac
    }

    fun getMacByNetworkInterface(): String? {
        return try {
            // A null local address, or an interface with no hardware address, throws inside the
            // try, and the catch turns that into null.
            val niByaddr = NetworkInterface.getByInetAddress(getLocalInetAddress())
            val macByte = niByaddr.hardwareAddress
            val macStrBuf = StringBuffer()
            for (i in macByte.indices) {
                if (i != 0) {
                    macStrBuf.append(':')
                }
                // Masking with 0xFF gives the unsigned byte value, and single digits get a leading
                // zero. For example, byte -1 gives "ff" and 5 gives "05"; the whole string is
                // uppercased at the end.
                val str = Integer.toHexString(macByte[i].toInt() and 0xFF)
                macStrBuf.append(if (str.length == 1) "0$str" else str)
            }
            val mac = macStrBuf.toString()
            mac.uppercase(Locale.ROOT)
        } catch (e: Exception) {
            null
        }
    }

    fun getWlanMac(mContext: Context): String? {
        // Below API 23 try WifiInfo first
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            val macStr = getMacFromWifiInfo(mContext)
            if (!TextUtils.isEmpty(macStr)) {
                return macStr
            }
        }
        // Read the wlan0 address from sysfs, falling back to eth0
        var result: String? = ""
        try {
            val process = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address")
            val input = LineNumberReader(InputStreamReader(process.inputStream))
            // If the command prints nothing, readLine returns null and the non-null assignment
            // throws; the exception is swallowed and result stays "".
            val line: String = input.readLine()
            result = line.trim { it <= ' ' }
        } catch (ignore: Exception) {
        }
        if (TextUtils.isEmpty(result)) {
            try {
                // Seventeen characters hold six hex pairs and five colons, so
                // "aa:bb:cc:dd:ee:ff\n" becomes "AA:BB:CC:DD:EE:FF".
                result = readFileText("/sys/class/net/eth0/address")!!.uppercase(Locale.ROOT)
                result = result.substring(0, 17)
            } catch (ignored: Exception) {
            }
        }
        return result
    }

    /**
     * 通过 WifiInfo 获取的 MAC 地址
     * 前提需要设备打开 wifi 连接
     */
    @SuppressLint("WifiManagerPotentialLeak", "HardwareIds")
    fun getMacFromWifiInfo(mContext: Context): String {
        // Without ACCESS_WIFI_STATE the method returns "" before it touches WifiManager.
        if (!hasWifiStatePermission(mContext)) { //如果获取失败则返回默认值
            return ""
        }
        val wifiManager = mContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        return try {
            @SuppressLint("WifiManagerPotentialLeak", "HardwareIds") val wifiinfo =
                wifiManager.connectionInfo
            val mac = wifiinfo.macAddress
            mac
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Take the first network interface that reports a hardware address
     */
    fun getMacFromAllInterfaces(): String? {
        // Returns the formatted address of the first interface, in enumeration order, whose
        // hardware address is non-null and non-empty. Interfaces that throw are skipped.
        var mac: String? = null
        // Find modem Mac network address from NetworkInterface
        var niEnu: Enumeration<NetworkInterface>? = null
        try {
            niEnu = NetworkInterface.getNetworkInterfaces()
        } catch (e: SocketException) {
            e.printStackTrace()
        }
        if (niEnu == null) {
            return null
        }
        while (niEnu.hasMoreElements()) {
            val ni = niEnu.nextElement()
            try {
                mac = bytesToMacString(
                    ni.hardwareAddress
                )
                if (mac != null) {
                    break
                } else {
                    continue
                }
            } catch (e: SocketException) {
                e.printStackTrace()
                continue
            }
        }
        return mac
    }

    /**
     * Check device is WifiState permission for wifi address
     */
    fun hasWifiStatePermission(mContext: Context): Boolean {
        val permissionName = "android.permission.ACCESS_WIFI_STATE"
        // The check passes if either this app or the process calling it over IPC holds the
        // permission.
        val flag = mContext.checkCallingOrSelfPermission(permissionName)
        return flag == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Read mac address from file
     */
    @Throws(Exception::class)
    fun readFileText(path: String?): String? {
        // Exceptions go to the caller; getWlanMac ignores them.
        val reader = FileReader(path)
        val content = reader.readAllText()
        reader.close()
        return content
    }

    /**
     * Read mac address from file to string
     */
    @Throws(Exception::class)
    fun Reader.readAllText(): String? {
        val sb = StringBuilder()
        // Reads in chunks of 4096 characters until read returns -1, appending only the count
        // actually read each time.
        val buffer = CharArray(0x1000)
        var read = this.read(buffer)
        while (read >= 0) {
            sb.appendRange(buffer, 0, read)
            read = this.read(buffer)
        }
        return sb.toString()
    }

}
