/*
 * Abstract contract for shared element transition callbacks. An implementation captures a shared
 * view's state as a Parcelable from its matrix and bounds, and rebuilds a view from that state. It
 * also maps, hides, replaces and restores transition views by name. The raw List and Map
 * parameters leave element types unchecked.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Parcelable;
import android.view.View;

import java.util.List;
import java.util.Map;

public abstract class SharedElementTransitionBase {
	public abstract Parcelable captureSharedElementState(View sharedElement, Matrix matrix, RectF bounds);
	
	public abstract View createTransitionView(Context context, Parcelable state); 
	
	public abstract void hideTransitionViews(List transitionViews);	
	
	public abstract void replaceTransitionViews(List sharedElementNames, List sharedElements, List transitionViews);
	
	public abstract void mapSharedElements(List sharedElementNames, Map sharedElements);
	
	public abstract void restoreTransitionViews(List sharedElementNames, List sharedViews, List transitionViews);
}
