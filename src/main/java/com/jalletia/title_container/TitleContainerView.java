/*
 * Stacks an inflated title TextView above one content view in a vertical layout. setContent swaps
 * the content while the title stays first, and setTitle only changes the title's text.
 */
package com.jalletia.title_container;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.jalletia.qmqz.R;
import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.ViewUtil;

//有标题和内容的界面
public class TitleContainerView extends MyLinearLayout{
	TextView titleView;//标题	
	/**
	 * Null until setContent is first called. After that it holds the view that the next setContent
	 * removes.
	 */
	View currentContent=null;//内容
	
	public TitleContainerView(Context context) {
		super(context);
		initView();
	}
	
	public TitleContainerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}
	
	private void initView(){
		setOrientation(VERTICAL);
		titleView=(TextView)ViewUtil.inflate(R.layout.title_view);
		addView(titleView,LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
	}
	
	//添加内容
	public View setContent(View content){
		// Removing the previous view keeps at most one view added through setContent below the
		// title.
		if(currentContent!=null)
			removeView(currentContent);
		currentContent=content;
		addView(content,LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		return content;
	}
	
	//设置标题
	public void setTitle(String title){
		titleView.setText(title);
	}
}
