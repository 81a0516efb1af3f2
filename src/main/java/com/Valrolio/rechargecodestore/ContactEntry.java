/*
 * Plain holder for a contact's name, phone number and identifier, set through the constructor or
 * the setters.
 */
package com.Valrolio.rechargecodestore;

public class ContactEntry {

    private String name;
    private String phone;
    private String identifier;


    public ContactEntry() {
        super();
    }

    public ContactEntry(String n, String p) {
        name = n;
        phone = p;
    }

    public String getName() {
        return name;
    }
    /**
     * identifier has no getter; only toString reads it.
     */
    public void setIdentifier(String id) {
        identifier = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setName(String n) {
        name = n;
    }

    public void setPhone(String p) {
        phone = p;
    }


    /**
     * Identifier 7, name Home and phone 555 give ID : 7 Home 555 with a trailing space; unset
     * fields print as null.
     */
    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder();
        sb.append("ID : ").append(identifier).append(" ");
        sb.append(name).append(" ").append(phone).append(" ");


        return sb.toString();
    }

}
