package models.dealerlocators_model;

import java.util.ArrayList;

/**
 * Response envelope for the dealer locator call: status, messages in two languages, and dealer
 * rows of this package's List class.
 */
public class DealerLocators {
    private String ArMessage;
    private String EnMessage;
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
        // Returns the held list itself, not a copy, and null until set.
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
