/*
 * Wraps one User with a status and English and Arabic messages. getUser returns the same reference
 * that setUser stored, so edits made through it change this object.
 */
package models;

public class SocialUser {

    /**
     * Stays null until setUser is called.
     */
    private User User;

    private String Status;

    private String EnMessage;

    private String ArMessage;



    public User getUser() {
        return User;
    }

    public void setUser(User user) {
        this.User = user;
    }


    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        this.Status = status;
    }

    public String getEnMessage() {
        return EnMessage;
    }

    public void setEnMessage(String enMessage) {
        this.EnMessage = enMessage;
    }

    public String getArMessage() {
        return ArMessage;
    }

    public void setArMessage(String arMessage) {
        this.ArMessage = arMessage;
    }
}
