/*
 * Stand-in for the Hyphenate (Easemob) chat SDK: no chat server can be had here. A chat message
 * from one user to another: text, or the path of a picture, video or file. The chat client keeps
 * it in memory (EMChatManager.sendMessage).
 */
package com.hyphenate.chat;

public class EMMessage {

    public enum Type {TXT, IMAGE, VIDEO, FILE}

    private final String from;
    private final String to;
    private final Type type;
    private final String body;
    private final long msgTime = System.currentTimeMillis();

    private EMMessage(Type type, String body, String to) {
        this.from = EMClient.getInstance().getCurrentUser();
        this.to = to;
        this.type = type;
        this.body = body;
    }

    /** A message from the logged-in user to the user named to. */
    public static EMMessage createSendMessage(Type type, String body, String to) {
        return new EMMessage(type, body, to);
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public Type getType() {
        return type;
    }

    public String getBody() {
        return body;
    }

    public long getMsgTime() {
        return msgTime;
    }

    /** What a list shows for it: the text, or the kind of attachment. */
    public String digest() {
        switch (type) {
            case IMAGE:
                return "[图片]";
            case VIDEO:
                return "[视频]";
            case FILE:
                return "[文件]";
            default:
                return body;
        }
    }
}
