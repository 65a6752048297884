/*
 * Lists integer identifiers for the attributes of a wheel view as compile-time int constants,
 * declared in rising order of value with gaps between them. Code that uses a constant has the
 * number copied in at compile time, so changing one here needs those users recompiled.
 */
package unnamed;

public final class WheelViewAttr
{

  /**
   * abstractWheelViewStyle has the lowest value, and every other entry lies well above it.
   */
  public static final int abstractWheelViewStyle
                             = 0x7f030000;

  /**
   * isAllVisible and isCyclic take consecutive values, as do itemsDimmedAlpha and itemsPadding.
   */
  public static final int isAllVisible
                             = 0x7f03012b;

  public static final int isCyclic
                             = 0x7f03012c;

  public static final int itemOffsetPercent
                             = 0x7f030134;

  public static final int itemsDimmedAlpha
                             = 0x7f03013b;

  public static final int itemsPadding
                             = 0x7f03013c;

  /**
   * The five selectionDivider entries take consecutive values, from 0x7f03019c to 0x7f0301a0.
   */
  public static final int selectionDivider
                             = 0x7f03019c;

  public static final int selectionDividerActiveAlpha
                             = 0x7f03019d;

  public static final int selectionDividerDimmedAlpha
                             = 0x7f03019e;

  public static final int selectionDividerHeight
                             = 0x7f03019f;

  public static final int selectionDividerWidth
                             = 0x7f0301a0;

  /**
   * visibleItems holds the highest value in the class.
   */
  public static final int visibleItems
                             = 0x7f030222;
}
