/*
 * Reply of GetNewsAndEvents and GetTipCategories, and the base of TipsByCategoryId. Only the item
 * list has a getter.
 */
package models.news_events_model;

import java.util.ArrayList;

public class NewsAndEvents {
    private String Status;
    private String EnMessage;
    private String ArMessage;
    private ArrayList<List> List;

    public ArrayList<List> getList() {
        return List;
    }
}
