package com.bosch.tt.icomdata.block;

import com.bosch.tt.icomdata.pojo.ApListItemTemplate;

/**
 * Access point entry whose security type and signal strength are kept as strings in the template.
 */
public class ApListItem extends ApItem implements Comparable<ApListItem> {

    public ApListItemTemplate itemTemplate;

    public ApListItem( ApListItemTemplate itemTemplate ) {
        super( itemTemplate );

        this.itemTemplate = itemTemplate;
    }

    public SecType getSecType() {
        return SecType.getType( itemTemplate.getSecType() );
    }

    public Integer getStrengthInDecibel() {
        // Throws NumberFormatException if the stored strength is not an integer string.
        return Integer.parseInt( itemTemplate.getStrength() );
    }

    /**
     * Converts the signal strength from decibel to percent.
     *
     * @return the signal strength in percent.
     */
    public Integer getStrengthInPercent() {
        // Example: -70 dB gives (-70 + 100) * 2 = 60 percent, and -50 dB gives 100. The result is
        // not clamped, so -40 dB gives 120.
        return ( ( getStrengthInDecibel() + 100 ) * 2 );
    }

    public void setSecType( SecType secType ) {
        itemTemplate.setSecType( secType.getDescription() );
    }

    public void setStrengthInDecibel( Integer strength ) {
        itemTemplate.setStrength( strength.toString() );
    }

    /**
     * Stores the signal strength given in percent as decibel.
     *
     * @param strength
     *            the signal strength in percent.
     */
    public void setStrengthInPercent( Integer strength ) {
        // Inverse of getStrengthInPercent with integer division: 61 percent gives 30 - 100 = -70
        // dB, so odd percentages lose one.
        itemTemplate.setStrength( Integer.toString( strength / 2 - 100 ) );
    }

    // Orders the items by descending signal strength.
    @Override
    public int compareTo( ApListItem compared ) {
        // The reversed subtraction sorts the strongest signal first.
        return compared.getStrengthInDecibel() - this.getStrengthInDecibel();
    }

    public ApListItem( String ssid, SecType secType, Integer strength ) {
        super( new ApListItemTemplate( ssid, secType.getDescription(), strength.toString() ) );

        // Reads back, typed as ApListItemTemplate, the template created in the super call.
        this.itemTemplate = (ApListItemTemplate) template;
    }

}
