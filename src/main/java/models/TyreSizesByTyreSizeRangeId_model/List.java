/*
 * All five parts of a size are kept as Strings exactly as received, not as numbers. Callers must
 * parse them before doing arithmetic, and each part has only a getter.
 */
package models.TyreSizesByTyreSizeRangeId_model;

// One size of a size range.
public class List {
    private String Width;
    private String AspectRatio;
    private String RimSize;
    private String Payload;
    private String Speed;

    public String getWidth() {
        return Width;
    }

    public String getAspectRatio() {
        return AspectRatio;
    }

    public String getRimSize() {
        return RimSize;
    }

    public String getPayload() {
        return Payload;
    }

    public String getSpeed() {
        return Speed;
    }
}
