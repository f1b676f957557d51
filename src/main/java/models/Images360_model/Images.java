/*
 * Stores a status, English and Arabic messages and an ArrayList of List entries, and returns
 * exactly the references its setters received.
 */
package models.Images360_model;

import java.util.ArrayList;

public class Images {

    private String Status;

    private String EnMessage;

    private String ArMessage;

    /**
     * List here is this package's List class, not java.util.List, because only ArrayList is
     * imported; the field stays null until setList is called.
     */
    private ArrayList<List>List;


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

    public ArrayList<models.Images360_model.List> getList() {
        return List;
    }

    public void setList(ArrayList<models.Images360_model.List> list) {
        this.List = list;
    }
}
