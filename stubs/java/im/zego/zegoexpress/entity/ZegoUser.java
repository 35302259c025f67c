/* Stand-in for the ZEGO Express SDK (im.zego.zegoexpress), which no registry serves: a user in a room. */
package im.zego.zegoexpress.entity;

public class ZegoUser {
    public String userID;
    public String userName;

    public ZegoUser(String userID, String userName) {
        this.userID = userID;
        this.userName = userName;
    }
}
