/*
 * Enum of resource kinds, each paired with a hyphenated name; findByName scans all values and
 * returns null when no name matches, including for null input.
 */
package com.solnotor.compassdb.helper;

public enum ResourceType
{ 
    LogoImage("logo-image"),
    ApproachImage("approach-image");  
    
    private final String name;       
    private ResourceType(String s) { name = s; }
    
    // Find ResourceType by name
    public static ResourceType findByName(String name)
    {
        for(ResourceType v : values())
            if(v.getName().equals(name))
                return v;
        return null;
    }
   
    public String getName() { return name; }   
}
