package models.areas_model;

import java.util.ArrayList;

/**
 * Response envelope for the areas call: a status, a message in two languages and the rows. List
 * here means this package's own List class, not java.util.List, because only ArrayList is
 * imported.
 */
public class Areas {
    private String ArMessage;
    private String EnMessage;
    /**
     * The field is named after its type, so inside this class "List" as a type still means the row
     * class.
     */
    private ArrayList<List> List;
    private String Status;

    /**
     * 
     * @return
     *     The Status
     */
    public String getStatus() {
        return Status;
    }

    /**
     * 
     * @param Status
     *     The Status
     */
    public void setStatus(String Status) {
        this.Status = Status;
    }

    /**
     * 
     * @return
     *     The EnMessage
     */
    public String getEnMessage() {
        return EnMessage;
    }

    /**
     * 
     * @param EnMessage
     *     The EnMessage
     */
    public void setEnMessage(String EnMessage) {
        this.EnMessage = EnMessage;
    }

    /**
     * 
     * @return
     *     The ArMessage
     */
    public String getArMessage() {
        return ArMessage;
    }

    /**
     * 
     * @param ArMessage
     *     The ArMessage
     */
    public void setArMessage(String ArMessage) {
        this.ArMessage = ArMessage;
    }

    /**
     * 
     * @return
     *     The List
     */
    public ArrayList<List> getList() {
        // Returns the held list itself, not a copy, so changes made by the caller show up here. It
        // is null until set.
        return List;
    }

    /**
     * 
     * @param List
     *     The List
     */
    public void setList(ArrayList<List> List) {
        this.List = List;
    }
}
