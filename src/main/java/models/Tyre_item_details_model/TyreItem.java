/*
 * Reply of GetTyreById: one Tyre, its family image and its description images, with the status
 * fields kept but not exposed. It shares the simple name TyreItem with the size-range reply.
 */
package models.Tyre_item_details_model;

import java.util.ArrayList;

public class TyreItem {
    private String Status;
    private String EnMessage;
    private String ArMessage;
    private Tyre Tyre;
    private String TyreFamilyImage;
    private ArrayList<TyreDescriptionImage> TyreDescriptionImages;

    public Tyre getTyre() {
        return Tyre;
    }

    public String getTyreFamilyImage() {
        return TyreFamilyImage;
    }

    public ArrayList<TyreDescriptionImage> getTyreDescriptionImages() {
        return TyreDescriptionImages;
    }
}
