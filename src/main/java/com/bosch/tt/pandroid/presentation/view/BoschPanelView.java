/*
 * A relative-layout panel that inflates a row with a left icon, icon text, and a right area. The
 * right area shows either values (a primary value with an optional unit, plus a secondary value)
 * or a single right icon. The background and left icon come from the Options styleable attributes
 * in XML. setPrimaryValue and setSecondaryValue show the value area and hide the right icon, while
 * setRightIconLayout does the reverse.
 */
package com.bosch.tt.pandroid.presentation.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bosch.tt.pandroid.R;

public class BoschPanelView extends RelativeLayout {

    public ImageView iconView;
    public TextView iconText;

    /**
     * The value area, switched against rightIconView; INVISIBLE rather than GONE keeps the hidden
     * one's space.
     */
    public final LinearLayout rightLayout;
    public ImageView rightIconView;
    public TextView primaryValue;
    public TextView primaryValueUnit;
    public TextView secondaryValue;

    public BoschPanelView(Context context) {
        this(context, null);
    }

    public BoschPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The attributes are read into locals and the TypedArray is recycled before inflation. A
        // missing attribute yields a null drawable, which clears the background or the icon.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.Options, 0, 0);
        Drawable background = attributes.getDrawable(R.styleable.Options_optionsBackground);
        setBackground(background);

        setMinimumHeight((int) getResources().getDimension(R.dimen.bosch_panel_min_height));
        Drawable iconDrawable = attributes.getDrawable(R.styleable.Options_optionsIcon);
        attributes.recycle();

        /* Inflate the layout */
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // With attachToRoot true, the inflated children are added to this panel and the panel
        // itself is returned, so the lookups below search this view.
        View view = inflater.inflate(R.layout.ly_bosch_panel_view, this, true);

        iconView = (ImageView) view.findViewById(R.id.bosch_panel_icon);
        iconView.setImageDrawable(iconDrawable);

        iconText = (TextView) view.findViewById(R.id.bosch_panel_icon_text);
        rightIconView = (ImageView) view.findViewById(R.id.bosch_panel_right_icon);
        rightLayout = (LinearLayout) view.findViewById(R.id.bosch_panel_right_layout);
        primaryValue = (TextView) view.findViewById(R.id.bosch_panel_primary_value);
        primaryValueUnit = (TextView) view.findViewById(R.id.bosch_panel_primary_value_unit);
        secondaryValue = (TextView) view.findViewById(R.id.bosch_panel_secondary_value);
    }

    public void hideSecondaryValue() {
        if (secondaryValue != null) {
            secondaryValue.setVisibility(View.GONE);
        }
    }

    public void setIconText(String text) {
        if (iconText != null) {
            iconText.setText(text);
        }
    }

    /**
     * unit must not be null: an empty string hides the unit view with GONE, and any other text
     * shows it. For example, ("21", "°C") shows both, while ("21", "") shows only the number.
     */
    public void setPrimaryValue(String value, String unit) {
        rightLayout.setVisibility(View.VISIBLE);
        rightIconView.setVisibility(View.INVISIBLE);
        if (primaryValue != null) {
            primaryValue.setText(value);
            if (!unit.isEmpty()) {
                primaryValueUnit.setText(unit);
                primaryValueUnit.setVisibility(VISIBLE);
            } else {
                primaryValueUnit.setVisibility(GONE);
            }
        }
    }

    /**
     * Shows the right icon in place of the value area; a null drawable leaves the icon view
     * visible but empty.
     */
    public void setRightIconLayout(Drawable iconDrawable) {
        rightLayout.setVisibility(View.INVISIBLE);
        rightIconView.setVisibility(View.VISIBLE);

        if(rightIconView != null){
            rightIconView.setImageDrawable(iconDrawable);
        }
    }

    public void setSecondaryValue(String value) {
        rightLayout.setVisibility(View.VISIBLE);
        rightIconView.setVisibility(View.INVISIBLE);
        if (secondaryValue != null) {
            secondaryValue.setText(value);
        }
    }
}
