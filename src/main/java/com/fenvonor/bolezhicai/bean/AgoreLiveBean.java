/*
 * Plain holder for a user and room record: four name and uuid strings, an int room type, a token
 * string and two long values, each with a getter and setter and no checks.
 */
package com.fenvonor.bolezhicai.bean;

public class AgoreLiveBean {
    /**
     * server_user_name : 12345678
     * server_user_uuid : 3dbc57d4b82942e08b3cf87fc0094a40
     * server_room_name : test
     * server_room_uuid : 016a72baddde4a4c8d4ab5ca6b0ee6bf
     * server_room_type : 1
     * server_rtm_token : RTM_TOKEN_PLACEHOLDER
     * server_start_time : 1602486566460
     * server_duration : 10800
     */

    private String serverUserName;
    /**
     * Field names are camelCase while the keys in the sample above are snake_case, so those keys
     * fill these fields only if the reader maps one naming style to the other.
     */
    private String serverUserUuid;
    private String serverRoomName;
    private String serverRoomUuid;
    /**
     * Room type is an int with no range check; any number passes through unchanged.
     */
    private int serverRoomType;
    private String serverRtmToken;
    /**
     * Start time and duration are long, so the sample's 13-digit start value fits, where it would
     * overflow an int.
     */
    private long serverStartTime;
    private long serverDuration;

    public String getServerUserName() {
        return serverUserName;
    }

    public void setServerUserName(String serverUserName) {
        this.serverUserName = serverUserName;
    }

    public String getServerUserUuid() {
        return serverUserUuid;
    }

    public void setServerUserUuid(String serverUserUuid) {
        this.serverUserUuid = serverUserUuid;
    }

    public String getServerRoomName() {
        return serverRoomName;
    }

    public void setServerRoomName(String serverRoomName) {
        this.serverRoomName = serverRoomName;
    }

    public String getServerRoomUuid() {
        return serverRoomUuid;
    }

    public void setServerRoomUuid(String serverRoomUuid) {
        this.serverRoomUuid = serverRoomUuid;
    }

    public int getServerRoomType() {
        return serverRoomType;
    }

    public void setServerRoomType(int serverRoomType) {
        this.serverRoomType = serverRoomType;
    }

    public String getServerRtmToken() {
        return serverRtmToken;
    }

    public void setServerRtmToken(String serverRtmToken) {
        this.serverRtmToken = serverRtmToken;
    }

    public long getServerStartTime() {
        return serverStartTime;
    }

    public void setServerStartTime(long serverStartTime) {
        this.serverStartTime = serverStartTime;
    }

    public long getServerDuration() {
        return serverDuration;
    }

    public void setServerDuration(long serverDuration) {
        this.serverDuration = serverDuration;
    }
}
