/*
 * Holds one recharge entry: id, name, value, code, picture id and an RGB colour. The save listener
 * fills one through the setters before passing it to the database insert, or to an update keyed by
 * the parsed id. No setter checks its input, so any field stays null until it is set. toString
 * joins the fields with spaces after an "ID : " prefix.
 */
package com.Valrolio.rechargecodestore;

// One stored recharge entry

public class RechargeEntry {
    /**
     * All fields are strings, including id and colour parts; numeric use needs parsing, as
     * the edit save does with the id.
     */
    private String id;
    private String name;
    private String value;
    private String code;
    /**
     * Set to "0" when the entry has no picture. Otherwise it is the number the picture file is
     * named after, with the extension added.
     */
    private String pictureId;
    /**
     * The colour parts are decimal strings, such as "40" from a theme listener.
     */
    private String red;
    private String green;
    private String blue;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPictureId() {
        return pictureId;
    }

    public void setPictureId(String pictureId) {
        this.pictureId = pictureId;
    }

    public String getRed() {
        return red;
    }

    public void setRed(String red) {
        this.red = red;
    }

    public String getGreen() {
        return green;
    }

    public void setGreen(String green) {
        this.green = green;
    }

    public String getBlue() {
        return blue;
    }

    public void setBlue(String blue) {
        this.blue = blue;
    }

    @Override
    public String toString() {
        // For example, id "3", name "Card", value "10", code "123", pictureId "0" and colour
        // 40/169/40 give "ID : 3 Card 10 123 0 40 169 40 " with a trailing space. Null fields
        // print as null.
        StringBuffer sb = new StringBuffer();
        sb.append("ID : ").append(id).append(" ");
        sb.append(name).append(" ");
        sb.append(value).append(" ");
        sb.append(code).append(" ");
        sb.append(pictureId).append(" ");
        sb.append(red).append(" ");
        sb.append(green).append(" ");
        sb.append(blue).append(" ");

        return sb.toString();
    }
}
