/*
 * Supplies a ViewPager with one plain view per drawable resource ID, using that drawable as the
 * view's background. The page count is fixed at the array length in the constructor.
 * instantiateItem adds each page view to the container and returns the view itself as the page
 * key, which is why isViewFromObject compares by identity and destroyItem can remove the key
 * directly.
 */
package com.gardevel.telnoto.scales.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public class ImageAdapter extends PagerAdapter{
	 
	// Specify the context
	private Context myContext; 
	// size of my gallery
	private int size;
	//Integer that hold resource IDs
	private Integer[] mImageIds;
		
	// Constructor
    public ImageAdapter(Context c, Integer[] mImageIds) {
    	this.myContext = c;
    	this.size = mImageIds.length;
    	this.mImageIds = mImageIds;
    }	 
    
	@Override
	public int getCount() {
		return this.size;
	}
		
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
		
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View myView = new View(this.myContext);
		myView.setBackgroundResource(mImageIds[position]);
		container.addView(myView, 0);
		return myView;
	}	 
		
	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
