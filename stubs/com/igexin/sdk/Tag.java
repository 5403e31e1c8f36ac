// Stand-in for the Getui SDK's push tag: a name.
package com.igexin.sdk;

public class Tag {
    private String name;

    public void setName(String name) { this.name = name; }
}
