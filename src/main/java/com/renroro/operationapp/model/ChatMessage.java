/*
 * Plain data holder for one chat message: a sender flag, the sender's name, the text body, a
 * body-type tag and a time, with one getter and one setter per field.
 */
package com.renroro.operationapp.model;

public class ChatMessage {

    //false为对方，true为自己
    private boolean isMessageFromMe;

    /**
     * ChatAdapter reads only the sender flag, the name and the text.
     */
    private String messageBodyType;
    private String userName;
    private String messageTxtBody;
    /**
     * Kept as a string with no parsing or format check.
     */
    private String messageTime;


    public boolean isMessageFromMe() {
        return isMessageFromMe;
    }

    public String getMessageBodyType() {
        return messageBodyType;
    }

    public String getUserName() {
        return userName;
    }

    public String getMessageTxtBody() {
        return messageTxtBody;
    }

    public String getMessageTime() {
        return messageTime;
    }

    /**
     * ChatAdapter uses this flag to choose the left or right bubble and icon.
     */
    public void setMessageFromMe(boolean isMessageFromMe) {
        this.isMessageFromMe = isMessageFromMe;
    }

    public void setMessageBodyType(String messageBodyType) {
        this.messageBodyType = messageBodyType;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setMessageTxtBody(String messageTxtBody) {
        this.messageTxtBody = messageTxtBody;
    }

    public void setMessageTime(String messageTime) {
        this.messageTime = messageTime;
    }
}
