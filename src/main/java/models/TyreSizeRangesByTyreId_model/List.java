package models.TyreSizeRangesByTyreId_model;

// One size range of a tyre, e.g. its sizes on one rim size.
public class List {
    /**
     * Id is a primitive, so a missing key leaves it 0.
     */
    private int Id;
    private String Name;

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }
}
