/*
 * Bundles a status string, En and Ar message strings, and lists of areas, dealer locations, tips
 * and tyre entries with logo images. Accessors pass the list references straight through, so
 * changes made to a returned list are seen by later getters.
 */
package models.home_model;

import java.util.ArrayList;

public class Home {

    private String Status;
    /**
     * Field and type share the name Areas; Java reads it as the type in declarations and as this
     * field in expressions.
     */
    private ArrayList<Areas> Areas;
    private ArrayList<DealerLocators> DealerLocators;
    private ArrayList<Tips> Tips;
    private String EnMessage;
    /**
     * Named Tyres though it holds TyresWithLogoImg; a reflective mapper keys on this field name,
     * not on the accessor names.
     */
    private ArrayList<TyresWithLogoImg> Tyres;
    private String ArMessage;

    public ArrayList<TyresWithLogoImg> getTyresWithLogoImg() {
        return Tyres;
    }

    public void setTyresWithLogoImg(ArrayList<TyresWithLogoImg> tyresWithLogoImgs) {
        Tyres = tyresWithLogoImgs;
    }

    public ArrayList<Areas> getAreas() {
        return Areas;
    }

    public void setAreas(ArrayList<Areas> areas) {
        Areas = areas;
    }

    public ArrayList<DealerLocators> getDealerLocators() {
        return DealerLocators;
    }

    public void setDealerLocators(ArrayList<DealerLocators> dealerLocators) {
        DealerLocators = dealerLocators;
    }

    public ArrayList<Tips> getTips() {
        return Tips;
    }

    public void setTips(ArrayList<Tips> tips) {
        Tips = tips;
    }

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
}
