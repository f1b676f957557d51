/*
 * Holds one user's profile: name, email, date of birth, gender, mobile, image path, password, an
 * id, an add date and the ids FBId and GId. All of them are strings that each setter stores and
 * each getter returns unchanged.
 */
package models;

public class User {

    private String Name;

    private String Email;

    /**
     * DOB is text, with no date parsing or format check, so any age or date logic must parse it
     * and handle null.
     */
    private String DOB;

    private String FBId;

    private String Image;

    private String Gender;

    /**
     * Password is kept and returned exactly as set; nothing in this class transforms or clears it.
     */
    private String Password;

    private String Mobile;

    private String GId;

    private String Id;

    private String AddDate;



    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }


    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        this.Email = email;
    }


    public String getDOB() {
        return DOB;
    }

    /**
     * The parameter has the same name as the field, so this.DOB is needed to assign the field
     * rather than the parameter.
     */
    public void setDOB(String DOB) {
        this.DOB = DOB;
    }


    public String getFBId() {
        return FBId;
    }

    public void setFBId(String FBId) {
        this.FBId = FBId;
    }


    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        this.Image = image;
    }


    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        this.Gender = gender;
    }


    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        this.Password = password;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        this.Mobile = mobile;
    }



    public String getGId() {
        return GId;
    }

    public void setGId(String GId) {
        this.GId = GId;
    }


    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public String getAddDate() {
        return AddDate;
    }

    public void setAddDate(String addDate) {
        this.AddDate = addDate;
    }
}
