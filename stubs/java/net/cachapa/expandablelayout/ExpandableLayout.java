/*
 * Small replacement for the ExpandableLayout library (net.cachapa.expandablelayout, not served by
 * Maven): a FrameLayout whose content is shown when expanded and hidden when collapsed. Only the
 * members the app calls (isExpanded, setExpanded) are here; the change is immediate, not animated.
 */
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
  private boolean expanded = true;

  public ExpandableLayout(Context context) {
    this(context, null);
  }

  public ExpandableLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public boolean isExpanded() {
    return expanded;
  }

  public void setExpanded(boolean expand) {
    expanded = expand;
    for (int i = 0; i < getChildCount(); i++) {
      getChildAt(i).setVisibility(expand ? View.VISIBLE : View.GONE);
    }
  }
}
