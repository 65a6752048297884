/*
 * Static view helpers: overlay factories, alpha and layout calls routed through an implementation
 * chosen once by SDK level, a Property for that alpha, and a reflective setter for a view's
 * visibility flags. The static block sets alphaImpl when the class is initialised, so every helper
 * that uses it finds it already set. setViewVisibility looks up the private flags field on its
 * first call, caches the result in viewFlagsField and records the lookup in viewFlagsFetched.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

import java.lang.reflect.Field;

public class ViewUtils
{

  public static ViewAlphaImpl alphaImpl;
  public static Field viewFlagsField;
  public static boolean viewFlagsFetched;


  public static ViewGroupOverlay createViewGroupOverlay( View pView_ )
  {
    // A new wrapper is made on every call.
    return new ViewGroupOverlayApi18( pView_ );
  }


  public static ViewOverlay createViewOverlay( View pView_ )
  {
    return new ViewOverlayApi14( pView_ );
  }


  public static float getTransitionAlpha( View pView_ )
  {
    return alphaImpl.getTransitionAlpha( pView_ );
  }


  public static void setLeftTopRightBottom( View pView_, int pLeft_, int pTop_, int pRight_, int pBottom_ )
  {
    alphaImpl.setLeftTopRightBottom( pView_, pLeft_, pTop_, pRight_, pBottom_ );
  }


  static
  {
    // LOLLIPOP_MR1 is API level 22, so devices at 22 or later get AlphaApi22 and older ones get
    // AlphaLegacy.
    if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 )
    {
      alphaImpl = new AlphaApi22();
    }
    else
    {
      alphaImpl = new AlphaLegacy();
    }
  }


  /**
   * A Property wrapper around the
   * <code>translationAlpha</code> value, read through
   * {@link #getTransitionAlpha(View)} and written through the active {@link ViewAlphaImpl}.
   */
  public static final Property<View, Float> TRANSLATION_ALPHA = new Property<View, Float>( Float.class, "translationAlpha" )
  {
    @Override
    public Float get( View view )
    {
      return getTransitionAlpha( view );
    }


    @Override
    public void set( View view, Float alpha )
    {
      // Writes go straight to alphaImpl, while reads pass through getTransitionAlpha, which also
      // uses alphaImpl.
      alphaImpl.setTransitionAlpha( view, alpha );
    }
  };

  // A Property wrapper around the clipBounds value of a view, handled by ViewClipping.
  static
  {
    new Property<View, Rect>( Rect.class, "clipBounds" )
    {
      @Override
      public Rect get( View view )
      {
        return ViewClipping.getClipBounds( view );
      }


      @Override
      public void set( View view, Rect clipBounds )
      {
        ViewClipping.setClipBounds( view, clipBounds );
      }
    };
  }


  /**
   * Sets the visibility bits directly in the view's private <code>mViewFlags</code> field.
   */
  public static void setViewVisibility( View pView_, int pVisibility_ )
  {
    // Visibility bits of mViewFlags
    final int mask = 0x0C;

    if ( !viewFlagsFetched )
    {
      try
      {
        viewFlagsField = View.class.getDeclaredField( "mViewFlags" );
        viewFlagsField.setAccessible( true );
      }
      catch ( NoSuchFieldException ignored )
      {
        // Ignore
      }

      // The flag is set even when the field is missing, so the lookup is not retried and later
      // calls leave the view unchanged.
      viewFlagsFetched = true;
    }
    if ( viewFlagsField != null )
    {
      try
      {
        // An IllegalAccessException from either reflective call is ignored and leaves the flags as
        // they were.
        int oldFlags = viewFlagsField.getInt( pView_ );

        // Only the masked bits are cleared before the new value is ORed in: old flags 0x1D with
        // 0x08 give (0x1D & ~0x0C) | 0x08 = 0x19. Any bits of pVisibility_ outside the mask are
        // added unchanged.
        int newFlags = ( oldFlags & ~mask ) | pVisibility_;
        viewFlagsField.setInt( pView_, newFlags );
      }
      catch ( IllegalAccessException e )
      {
        // Ignore
      }
    }
  }
}
