package com.bosch.tt.pandroid.business.container;

/**
 * The user's name and the name given to the equipment, stored per gateway.
 */
public class UserProfile {

    public String name;
    public String equipment;

    public UserProfile(String name, String equipment) {
        this.name = name;
        this.equipment = equipment;
    }

    public String getName() {
        return name;
    }

    public String getEquipment() {
        return equipment;
    }

    public void setEquipment(String equipment) {
        this.equipment = equipment;
    }
}
