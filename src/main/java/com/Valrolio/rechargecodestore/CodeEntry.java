package com.Valrolio.rechargecodestore;

public class CodeEntry {

    private String name;
    private String code;
    private String identifier;


    public CodeEntry() {
        super();
    }

    public CodeEntry(String n, String p) {
        name = n;
        code = p;
    }

    public String getName() {
        return name;
    }
    public void setIdentifier(String id) {
        identifier = id;
    }

    public String getCode() {
        return code;
    }

    public void setName(String n) {
        name = n;
    }

    public void setCode(String p) {
        code = p;
    }


    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder();
        sb.append("ID : ").append(identifier).append(" ");
        sb.append(name).append(" ").append(code).append(" ");


        return sb.toString();
    }

}
