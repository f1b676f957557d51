/*
 * One news, event or tip item: its id, name, details and image, plus AddDate. AddDate is a boxed
 * Long that getAddDateL returns unchanged and that can be null.
 */
package models.news_events_model;

public class List {
    private int Id;
    private String Name;
    private Long AddDate;
    private String Details;
    private String Image;

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    // milliseconds since 1970
    public Long getAddDateL() {
        return AddDate;
    }

    public String getDetails() {
        return Details;
    }

    public String getImage() {
        return Image;
    }
}
