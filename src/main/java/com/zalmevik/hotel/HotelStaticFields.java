/*
 * Holds shared network constants: Wi-Fi security names with matching integer codes, access-point
 * state codes, connection-type and on/off codes, an intent extra key, an SSID length limit and a
 * BSSID pattern.
 */
package com.zalmevik.hotel;

/**
 * This class contains all network related static fields defined.
 */


public class HotelStaticFields
{
    
    /**
     * CONNECT_TYPE_ACTIVE is -1, outside the 1 to 3 range of the connection-type codes below.
     */
    public static final int     CONNECT_TYPE_ACTIVE     = -1;
	public static final int     NUMBER_SIGNAL_LEVELS        = 4;
    
    /* WifiConfiguration */
    public static final String WIFI_SECURITY_NONE = "None";
    public static final String WIFI_SECURITY_WEP = "WEP";
    public static final String WIFI_SECURITY_PSK = "WPA_PSK";
    public static final String WIFI_SECURITY_EAP = "WPA_EAP";
    
    /**
     * The integer codes follow the order of the security names above, from 1 for none to 4 for
     * EAP.
     */
    public static final int WIFI_INT_NONE = 1;
    public static final int WIFI_INT_WEP = 2;
    public static final int WIFI_INT_PSK = 3;
    public static final int WIFI_INT_EAP = 4;
    
    /* WifiManager */ 
    public static final int WIFI_AP_DISABLING = 10;
    public static final int WIFI_AP_DISABLED = 11;
    public static final int WIFI_AP_ENABLING = 12;
    public static final int WIFI_AP_ENABLED = 13;
    public static final int WIFI_AP_FAILED = 14;
    public static final int AUTO_CONNECTION = 1;
    public static final int MANUAL_CONNECTION = 2;
    public static final int PPPOE_CONNECTION = 3;
    public static final String EXTRA_CONFIGURATION = "configuration";
    public static final int SWITCH_OFF = 0;
    public static final int SWITCH_ON = 1;
    public static final int WIFI_AP_SSID_MAX_LENGTH = 30; // 30 characters

    /**
     * Matches exactly twelve hexadecimal digits in either case, with no separators, so a
     * colon-separated form such as 00:1A:2B:3C:4D:5E does not match.
     */
    public static final String REGEX_HEX_BSSID = "[a-fA-F0-9]{12}";
}
