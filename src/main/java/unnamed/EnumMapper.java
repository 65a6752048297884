package unnamed;

import java.util.List;

/**
 * Maps a central heating operation mode to the string the gateway uses for it.
 */
public class EnumMapper {

    /**
     * The ordinal is the index into the configured operation mode list, so MODE_2 names the empty
     * entry and NONE has no gateway string.
     */
    public enum EnumValue {
        MODE_0,
        MODE_1,
        MODE_2,
        MODE_AUTO,
        NONE
    }

    public static String mapToString(EnumValue value, List<String> values) {
        return values.get(value.ordinal());
    }
}
