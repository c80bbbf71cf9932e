package com.jalletia.slide_menu;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import com.jalletia.qmqz.R;
import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.ViewUtil;

//可左右滑动的菜单
public class SlideMenu extends ViewGroup{
	/**
	 * Child 0 is the menu and child 1 the content, and page indexes equal child indexes. Page 0
	 * shows the menu at scrollX = -menuWidth. Page 1 shows the content at scrollX = 0.
	 */
	MyLinearLayout menuView;//菜单栏
	
	MyLinearLayout contentView;//子项内容项
	int menuWidth=ViewUtil.getDimensionPixelSize(R.dimen.slideMenuWidth);//菜单栏宽度
	
	//当前item，默认是1
    private int currentPage;
    
    private Scroller scroller;
    
    // Scrolling state, if the screen is scrolling or not
    public int scrollState = SCROLLING_INDICATOR_NONE;
    public static final int SCROLLING_INDICATOR_NONE=0;
    public static final int SCROLLING_INDICATOR_SCROLLING=1;
    
    private int touchSlop;
    private float downX,downY;

    private boolean passThrough;//是否传递触摸事件
    
    private VelocityTracker velocityTracker;//计算手指点击速度，子项左右滑动的快、慢
    
    private boolean longPressPending;//是否有待取消的长按
    
    /**
     * -1 means no page is pending. computeScroll commits the pending page once the scroller
     * finishes.
     */
    private int pendingPage = -1;//滚动到另一个子项时，记录目标子项

  //初始化菜单栏和子项容器界面
 	private void initPanes() {
 		menuView=new MyLinearLayout(getContext());
 		menuView.setClickable(true);
 		addView(menuView,menuWidth,LayoutParams.MATCH_PARENT);
 		
 		contentView=new MyLinearLayout(getContext());
 		contentView.setClickable(true);
 		addView(contentView,LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
 	}
 	
 	public SlideMenu(Context context) {
 		this(context,null,0);
 	}
    
	public SlideMenu(Context context,AttributeSet attrs,int defStyle) { 
 		super(context,attrs,defStyle);
 		
 		initPanes();//初始化菜单栏和子项容器界面
 		
 		scroller=new Scroller(getContext());//初始化左右滑动器
 		// Page 1 is the content, shown at scrollX 0.
 		currentPage=1;//当前item，默认是1
 		
 		ViewConfiguration configuration=ViewConfiguration.get(getContext());
 		touchSlop=configuration.getScaledTouchSlop();
 	}
 
 	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);//viewgroup测量宽度和高度
        
        measurePanes(widthMeasureSpec, heightMeasureSpec);//菜单栏和子项容器测量
    }
    
    public void measurePanes(int widthMeasureSpec, int heightMeasureSpec) {
    	View menuView=getChildAt(0);//菜单栏
    	LayoutParams lp=menuView.getLayoutParams();
    	menuView.measure(MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY), heightMeasureSpec);
    	
    	View contentView=getChildAt(1);//子项容器界面
    	contentView.measure(widthMeasureSpec, heightMeasureSpec);
    }
    
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    	View menu = getChildAt(0);
        // The menu lies left of the origin, so it stays off screen until scrollX turns negative.
        menu.layout(-menu.getMeasuredWidth(), 0, 0, menu.getMeasuredHeight());//将view放在左侧边缘
         
        View content=getChildAt(1);
        content.layout(0, 0,
                content.getMeasuredWidth(),
                content.getMeasuredHeight());//从0，0开始
    }
    
    @Override
    protected void onFinishInflate() {
    	 super.onFinishInflate();
         // Children inflated from XML get the same focusable and clickable setup that initPanes
         // gives the panes it builds.
         final int count = getChildCount();
         for (int i = 0; i < count; ++i) {
             View child = getChildAt(i);
             child.setFocusable(true);
             child.setClickable(true);
         }
    }
    
    public boolean onInterceptTouchEvent(MotionEvent ev) {
    	if (passThrough)
            return super.onInterceptTouchEvent(ev);

        final int action = ev.getAction();
        // While already scrolling, keep intercepting move events
        if (action == MotionEvent.ACTION_MOVE && scrollState != SCROLLING_INDICATOR_NONE) {
            return true;
        }
        
        //计算点击位置和获取的点击位置的差距
        final float x = ev.getX();
        final float y = ev.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Record where we touched, in order to determine if it was a
                // drag-scroll.
                downX = x;
                downY = y;
                longPressPending = true;

                // Check if the scroller was at a rest point, and if not, it
                // must've been trying to flingscroll, so mark as flingscrolling.
                if (scroller.isFinished()) {
                    scrollState = SCROLLING_INDICATOR_NONE;
                } else {
                    scrollState = SCROLLING_INDICATOR_SCROLLING;
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Touch gesture complete: screen enabled, we're not scrolling.
                disableDrawingCache();
                scrollState = SCROLLING_INDICATOR_NONE;
                longPressPending = false;
                break;

            case MotionEvent.ACTION_MOVE: {
                // Enable scrolling if finger is far enough from start point
                final int xDiff = (int)Math.abs(x - downX);
                final int yDiff = (int)Math.abs(y - downY);

                // Only horizontal travel beyond touch slop starts a drag. Vertical travel beyond
                // slop only cancels the pending long press.
                boolean xMoved = xDiff > touchSlop;
                boolean yMoved = yDiff > touchSlop;

                if (xMoved || yMoved) {

                    if (xMoved) {
                        // Scroll if the users fingers stray far enough from
                        // start point
                        scrollState = SCROLLING_INDICATOR_SCROLLING;

                        // Screen enabled.
                    	enableDrawingCache();

                    }

                    // Either way, cancel any pending longpress
                    if (longPressPending) {
                        longPressPending = false;
                        // currentPage is a child index, so this targets the visible pane.
                        getChildAt(currentPage).cancelLongPress();
                    }
                }
                break;
            }
        }
        /*
         * The only time we want to intercept motion events is if we are in the
         * drag mode.
         */
        return scrollState != SCROLLING_INDICATOR_NONE;
    }

    /** 子项容器滑动时，开启绘图cache*/
    void enableDrawingCache() {
        int childnum = getChildCount();
        for (int a = 0; a < childnum; a++) {
            View childscreen = getChildAt(a);
            childscreen.setDrawingCacheEnabled(true);
        }
    }

    /** 子项容器停止滑动时，关闭绘图cache*/
    void disableDrawingCache() {
        int childnum = getChildCount();
        for (int a = 0; a < childnum; a++) {
            View childscreen = getChildAt(a);
            childscreen.setDrawingCacheEnabled(false);
        }
    }
    
    /** 每一次手指点击，都被更新速率*/
    public boolean onTouchEvent(MotionEvent ev) {
        if (passThrough) {
            return super.onTouchEvent(ev);
        }
        // Create a velocity tracker for
        // deciding if to snap to the next page or not.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);

        // Check what the user is trying to do.
        final int action = ev.getAction();
        final float x = ev.getX();
        switch (action) {
            case MotionEvent.ACTION_DOWN:

                // If we're not finished scrolling, stop the scrolling.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }

                // Remember where the motion event started
                downX = x;
                break;

            case MotionEvent.ACTION_UP:
                if (scrollState == SCROLLING_INDICATOR_SCROLLING) {
                    // Compute velocity
                    final VelocityTracker velocityTracker = this.velocityTracker;
                    // Units of 1000 give pixels per second. A positive value means the finger
                    // moved right, which opens the menu.
                    velocityTracker.computeCurrentVelocity(1000);
                    int velocityX = (int)velocityTracker.getXVelocity();

                    // Below 1000 px/s either way, or when a fling points past the last page, the
                    // release snaps to the nearer page.
                    if (velocityX > 1000 && currentPage == 1) {
                        // Fling enough to move left
                        scrollToPage(0);
                    } else if (velocityX < -1000 && currentPage == 0) {

                        // Fling enough to move right
                        scrollToPage(1);
                    } else {
                        snapToNearestPage();
                    }

                    // Recycle velocityTracker
                    if (this.velocityTracker != null) {
                        this.velocityTracker.recycle();
                        this.velocityTracker = null;
                    }
                }
                scrollState = SCROLLING_INDICATOR_NONE;
                break;

            case MotionEvent.ACTION_MOVE:

                if (scrollState == SCROLLING_INDICATOR_SCROLLING) {
                    // Scroll to follow the motion event
                    final int deltaX = (int)(downX - x);
                    downX = x;
                    if (deltaX < 0) {
                        // A step that would open past the menu width is dropped whole, not
                        // clamped. The drag can stop short of the edge, and the snap on release
                        // finishes it.
                        if (getScrollX() + deltaX < -getChildAt(0).getWidth()) {
                            break;
                        }
                        scrollBy(deltaX, 0);
                    } else if (deltaX > 0) {
                        // When the content is as wide as this view, this equals -scrollX.
                        // Scrolling right therefore stops at 0, the content page.
                        final int availableToScroll = getChildAt(
                                getChildCount() - 1).getRight()
                                - getScrollX() - getWidth();

                        if (availableToScroll > 0) {
                            scrollBy(Math.min(availableToScroll, deltaX), 0);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                scrollState = SCROLLING_INDICATOR_NONE;
                break;
        }
        return true;
    }
    
    /** fling滑动重画*/
    @Override
    public void computeScroll() {
        // This is called while drawing. scrollTo posts an invalidate, which brings the next call
        // until the animation ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
        } else if (pendingPage != -1) {
			// scrolling finished, so update the page we are currently at now
			currentPage = Math
					.max(0, Math.min(pendingPage, getChildCount() - 1));
			pendingPage = -1;
			disableDrawingCache();
		}
    }
    
    @Override
	public void scrollTo(int x, int y) {
		super.scrollTo(x, y);//滑动到这个位置
		// postInvalidate keeps computeScroll running on later frames.
		postInvalidate();//重新绘制
	}

    //子项view>界面绘制
    @Override
    protected void dispatchDraw(Canvas canvas) {
        final int scrollX = getScrollX();
        super.dispatchDraw(canvas);
        // 逆向移动
        canvas.translate(scrollX, 0);
    }
    
    /** Returns the index of the currently displayed screen, 返回当前item*/
    public int getCurrentPage() {
        return currentPage;
    }
    
    @Override
    public boolean dispatchUnhandledMove(View focused, int direction) {
        if (direction == View.FOCUS_LEFT) {
            if (getCurrentPage() > 0) {
                scrollToPage(getCurrentPage() - 1);
                return true;
            }
        } else if (direction == View.FOCUS_RIGHT) {
            if (getCurrentPage() < getChildCount() - 1) {
                scrollToPage(getCurrentPage() + 1);
                return true;
            }
        }
        return super.dispatchUnhandledMove(focused, direction);
    }
    
    /**
     * 滚动到另一个子项
     * 
     * @param nextPage the destination page.滚动到下一页
     */
    protected void scrollToPage(int nextPage) {
        enableDrawingCache();
        // 设置边界
        nextPage = Math.max(0, Math.min(nextPage, getChildCount() - 1));
        boolean changingPages = nextPage != currentPage;//（下一页和当前页）是否已经不同
        pendingPage = nextPage;//滚动到另一个子项时，记录目标子项
        View focusedChild = getFocusedChild();
        // Focus is cleared only when it sits in the pane being left.
        if (focusedChild != null && changingPages
                && focusedChild == getChildAt(currentPage)) {
            focusedChild.clearFocus();
        }
        // Target scrollX is (nextPage-1)*menuWidth. With menuWidth 300 and scrollX 0, page 0 gives
        // delta -300.
        int delta = ((nextPage - 1) * getChildAt(0).getWidth())
                - getScrollX();
        // Duration is twice the distance in ms, so 300 px takes 600 ms.
        scroller.startScroll(getScrollX(), 0, delta, 0, Math.abs(delta) * 2);
        invalidate();
    }

    /** get是否在项目之间移动 ，如果是的话，那么请靠近最近的项目*/
    protected void snapToNearestPage() {
        // Snapping happens only if not already resting on the current page.
        if (getScrollX() != (currentPage - 1) * getChildAt(0).getWidth()) {
            int pageWidth = getChildAt(0).getWidth();
            // With width 300: scrollX -100 gives 350/300 = 1, the content, and scrollX -200 gives
            // 250/300 = 0, the menu. The menu opens once it is more than half shown.
            final int nextScreen = (getScrollX() + pageWidth + pageWidth/2)
                    / pageWidth;
            scrollToPage(nextScreen);
        }
    }
}
