package unnamed;

/**
 * A temperature value with its unit and the range the gateway allows for it.
 */
public class HotWaterSetpoint {

    /**
     * The gateway sends no step, so the range moves in whole degrees.
     */
    public static final float DEFAULT_STEP = 1f;

    public float value;
    public String unit;
    public float minimum;
    public float maximum;
    public float step = DEFAULT_STEP;

    public HotWaterSetpoint(float value, String unit, float minimum, float maximum) {
        this.value = value;
        this.unit = unit;
        this.minimum = minimum;
        this.maximum = maximum;
    }
}
