/*
 * Snapshot of device details, taken once in the constructor. It records the model and the internal
 * storage from StatFs, then, when a context is given, the Wi-Fi name, the DHCP addresses and the
 * RAM figures. The fields are public and filled in place, and toString prints every one of them.
 */
package qlib.core.system;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import memory.MemoryReader;

public class PhoneInfo {
    public String wifiName;
    public String ipAddress; // ip 地址 (服务器分配的)
    public String netMask;
    // 网关IP (路由器IP, 不一定就是路由器IP, 需要根据环境进行分析)
    public String gateway;
    public String serverAddress;
    public String dns1;
    public String dns2;

    public String model;

    public long availRamMem;
    public long totalRamMem;

    public long availRomMem;
    public long totalRomMem;

    public PhoneInfo(Context context) {
        model = Build.MODEL;

        // Storage is measured on the data partition as block size times block count. For example,
        // 4096-byte blocks with 1,000 available give availRomMem 4,096,000 bytes.
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long totalBlocks = statFs.getBlockCountLong();
        long availableBlocks = statFs.getAvailableBlocksLong();

        long blockSize = statFs.getBlockSizeLong();

        availRomMem = blockSize * availableBlocks;
        totalRomMem = blockSize * totalBlocks;

        // Without a context, only model and the ROM figures are set; the string fields stay null
        // and the RAM fields stay 0.
        if (context == null) {
            return;
        }

        wifiName = getWifiName(context);

        final WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            // 获取当前WiFi DHCP信息
            DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
            // Each DHCP field is an int holding an IPv4 address and goes through intToIp. If
            // getDhcpInfo returns null, these fields stay null.
            if (dhcpInfo != null) {
                ipAddress = intToIp(dhcpInfo.ipAddress);
                netMask = intToIp(dhcpInfo.netmask);
                gateway = intToIp(dhcpInfo.gateway);
                serverAddress = intToIp(dhcpInfo.serverAddress);
                dns1 = intToIp(dhcpInfo.dns1);
                dns2 = intToIp(dhcpInfo.dns2);
            }
        }

        // 获取内存信息
        ActivityManager.MemoryInfo memoryInfo = MemoryReader.getMemoryInfo(context);
        availRamMem = memoryInfo.availMem;
        totalRamMem = memoryInfo.totalMem;
    }

    private String getWifiName(Context context) {
        // The range admits only API 27. There the name comes from the active network's extra info
        // when the network is connected, and is an empty string otherwise. Every other level reads
        // the SSID from WifiManager. Both paths strip the double quotes around the name.
        if (Build.VERSION.SDK_INT > 26 && Build.VERSION.SDK_INT < 28) {
            String wifiName = "";
            if (Build.VERSION.SDK_INT == 27) {
                ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = cm.getActiveNetworkInfo();
                if (info != null && info.isConnected()) {
                    if (info.getExtraInfo() != null) {
                        wifiName = info.getExtraInfo().replace("\"", "");
                    }
                }
            }
            return wifiName;
        } else {
            WifiManager wifimanager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiinfo = wifimanager.getConnectionInfo();
            return wifiinfo.getSSID().replace("\"", "");
        }
    }

    /**
     * int 类型IP地址转成字符串IP地址
     */
    private String intToIp(int addr) {
        // The lowest byte is the first octet, so 0x0100A8C0 gives 192.168.0.1. 0xC0 is 192, and
        // each shift right by 8 exposes the next byte: 0xA8 (168), then 0x00, then 0x01.
        return ((addr & 0xFF) + "." +
                ((addr >>>= 8) & 0xFF) + "." +
                ((addr >>>= 8) & 0xFF) + "." +
                ((addr >>>= 8) & 0xFF));
    }

    @Override
    public String toString() {
        return "PhoneInfo{" +
                "wifiName='" + wifiName + '\'' +
                ", ipAddress='" + ipAddress + '\'' +
                ", netMask='" + netMask + '\'' +
                ", gateway='" + gateway + '\'' +
                ", serverAddress='" + serverAddress + '\'' +
                ", dns1='" + dns1 + '\'' +
                ", dns2='" + dns2 + '\'' +
                ", model='" + model + '\'' +
                ", availRamMem=" + availRamMem +
                ", totalRamMem=" + totalRamMem +
                ", availRomMem=" + availRomMem +
                ", totalRomMem=" + totalRomMem +
                '}';
    }
}
