/*
 * A titled block whose content is one styled TextView. setTitleText fills that view, or hides the
 * whole block when the text is optional and null or empty.
 */
package com.jalletia.title_container;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.jalletia.qmqz.R;
import com.jalletia.util.ViewUtil;

public class TitleText extends TitleContainerView{
	TextView textView;//显示文字的textview
	int padding;//显示文字的textview的空白
	
	public TitleText(Context context) {
		super(context);
		// Padding must be read before initView, which applies it to the text view. In the other
		// order the padding would be zero.
		padding=ViewUtil.getDimensionPixelSize(R.dimen.titlePadding);//显示文字的textview的空白
		initView();
	}
	
	public TitleText(Context context,AttributeSet attrs){
		super(context,attrs);
		padding=ViewUtil.getDimensionPixelSize(R.dimen.titlePadding);//显示文字的textview的空白
		initView();
	}

	private void initView(){
		textView=new TextView(getContext());
		
		textView.setTextColor(ViewUtil.getColor(R.color.titleText));//字体颜色
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtil.getDimension(R.dimen.titleTextSize));//字体大小
		textView.setPadding(padding, padding, padding, padding);//空白
		ViewUtil.applyClickStyle(textView);//点击色
		setContent(textView);
	}
	
	//设置显示文字的textview的内容、显示或隐藏的布尔值
	boolean updateEmptyState(String content,boolean isOptional){
		// Only optional content can hide the block. For example, (null, true) hides it and returns
		// true, while ("", false) returns false and leaves it shown.
		boolean isEmpty=isOptional&&(content==null||content.length()==0);
		ViewUtil.setHidden(this, isEmpty);
		return isEmpty;
	}
	
	public void setTitleText(String content,boolean isOptional){
		// When the block is hidden, the text view keeps its old text.
		if(updateEmptyState(content, isOptional))return;
		textView.setText(content);
	}
	
	public void setTitleText(String content){
		// The one-argument form treats the text as optional, so null or empty content hides the
		// block.
		this.setTitleText(content, true);
	}
	
}
