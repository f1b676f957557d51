/*
 * Carries a response status, an English and an Arabic message, and a list of rim size entries,
 * each set and read through plain accessors.
 */
package models.rim_size_model;

import java.util.ArrayList;

public class RimSize {
    private String Status;
    private String EnMessage;
    private String ArMessage;
    private ArrayList<List> List;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getEnMessage() {
        return EnMessage;
    }

    public void setEnMessage(String enMessage) {
        EnMessage = enMessage;
    }

    public String getArMessage() {
        return ArMessage;
    }

    public void setArMessage(String arMessage) {
        ArMessage = arMessage;
    }

    /**
     * The field named List hides the class List here, so the element type is written with its full
     * package name.
     */
    public ArrayList<models.rim_size_model.List> getList() {
        return List;
    }

    public void setList(ArrayList<models.rim_size_model.List> list) {
        List = list;
    }

}
