/*
 * Shows a swipeable sequence of tour images and lets the user step through them with Next and Back
 * buttons, then records that the tour is done and opens the main screen. onCreate binds the views,
 * galleryConfiguration chooses a language-specific image list and stores the last page index in
 * size, and buttonConfiguration wires listeners that compare against size, so galleryConfiguration
 * must run first. The page-change listener and both button handlers all update Back visibility and
 * the Next label, so the buttons stay consistent whether the user swipes or taps.
 */
package com.gardevel.telnoto.scales.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.gardevel.telnoto.scales.R;
import com.gardevel.telnoto.scales.ScalesConfApp;
import com.gardevel.telnoto.scales.adapters.ImageAdapter;

public class NavigationTourActivity extends Activity{

	private Context myContext;
	private ViewPager tourGallery;
	private Button nextButton;
	private Button backButton;
	/**
	 * Index of the last tour page, not the page count; with four images it is 3.
	 */
	private int size;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.navigation_tour_activity);
		myContext = this;
		this.nextButton = (Button) this.findViewById(R.id.buttonFinishTour);
		this.backButton = (Button) this.findViewById(R.id.buttonBack);
		this.tourGallery = (ViewPager) this.findViewById(R.id.tourGallery);
		// The tour opens on page 0, where there is nothing to go back to.
		this.backButton.setVisibility(View.INVISIBLE);
		Log.i("TOUR", "NavigationTourActivity is OPEN");
		galleryConfiguration();
	    buttonConfiguration();
	}
	
	private void galleryConfiguration(){
		// Devices whose locale language is Spanish get one image list; every other language gets
		// the other.
		if (myContext.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("es")){
			Integer []mImageIds = { 	
					R.drawable.tour1_es, 	
					R.drawable.tour2_es, 
					R.drawable.tour3_es,
					R.drawable.tour4_en
				};
			this.tourGallery.setAdapter(new ImageAdapter(myContext,mImageIds));
			// Last valid index: 4 images give size 3, the value the listeners compare the pager
			// position against.
			this.size = mImageIds.length -1;
			
		}else{

			Integer []mImageIds = { 	
					R.drawable.tour1_en, 	
					R.drawable.tour2_en, 
					R.drawable.tour3_en, 
					R.drawable.tour4_en
				};
			this.tourGallery.setAdapter(new ImageAdapter(myContext,mImageIds));
			this.size = mImageIds.length -1;
			
		}
	}
	
	/**
	 * Back leaves the tour entirely instead of paging backward, and still marks the tour as
	 * finished.
	 */
	@Override
	public void onBackPressed() {
		this.finishTour();
	}
	
	private void finishTour(){
		// Save in preferences that tour was finished.
		ScalesConfApp.editor.putBoolean("isTourFinished", true);
		// commit writes the flag synchronously, before the activity switches away.
		ScalesConfApp.editor.commit();
		// Go to the Main Activity
		Intent intent = new Intent();
    	// With CLEAR_TOP, if MainActivity is already in the task, the activities above it are
    	// removed instead of a second copy being stacked.
    	intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    	intent.setClass(myContext, MainActivity.class);
    	startActivity(intent);
    	// Finish the tour.
		finish();

	}
	
	private void buttonConfiguration(){
		// Next button changing state when images change.
		this.tourGallery.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) {
				// Runs for swipes and programmatic page changes alike; with size 3, position 3
				// shows the finish label and any earlier page shows next.
				if( position == 0){
					backButton.setVisibility(View.INVISIBLE);
				}else{
					backButton.setVisibility(View.VISIBLE);
				}
				if(position == size){
					nextButton.setText(R.string.finish_tour);
				}else{
					nextButton.setText(R.string.next);
				}
				
			}
			
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
			
			@Override
			public void onPageScrollStateChanged(int state) {}
		});
		this.nextButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				int selectedImage = tourGallery.getCurrentItem();
				// Below the last page a tap advances one page; on the last page it finishes the
				// tour. With size 3, a tap on page 2 moves to page 3 and switches the label to
				// finish_tour.
				if( selectedImage < size){
					tourGallery.setCurrentItem(selectedImage + 1, true);
					if((selectedImage + 1) > 0){
						backButton.setVisibility(View.VISIBLE);
					}
					if( (selectedImage + 1) == size){
						nextButton.setText(R.string.finish_tour);
					}else{
						nextButton.setText(R.string.next);
					}
				}else if(selectedImage == size){
					finishTour();
				}
			}
		});
		this.backButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				int selectedImage = tourGallery.getCurrentItem();
				// Only pages 1 to size can move back; on page 0 the tap does nothing, and landing
				// on page 0 hides Back again.
				if( selectedImage  > 0 && selectedImage <= size){
					tourGallery.setCurrentItem(selectedImage - 1, true);
					backButton.setVisibility(View.VISIBLE);
					if((selectedImage - 1) == 0){
						backButton.setVisibility(View.INVISIBLE);
					}
				}
			}
		});
	}
}
