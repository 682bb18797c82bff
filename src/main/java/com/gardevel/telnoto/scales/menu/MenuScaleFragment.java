/*
 * Shows a two-list menu for picking a scale: a list of categories and a list of the scales in the
 * chosen category. onCreateView restores the last category from shared preferences and calls
 * contentConfiguration, which builds both adapters off the UI thread and attaches them in
 * onPostExecute. Tapping a category saves its index and rebuilds both lists. Tapping a scale marks
 * it selected and reports the category and the scale to the registered MenuScaleOptionListener. A
 * scaleMenuOpen flag in preferences is set true on creation and set false when the close button
 * removes the fragment.
 */
package com.gardevel.telnoto.scales.menu;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.gardevel.telnoto.scales.R;
import com.gardevel.telnoto.scales.ScalesConfApp;
import com.gardevel.telnoto.scales.model.Scale;

import java.util.ArrayList;

public class MenuScaleFragment extends Fragment {

	/**
	 * Holds this fragment so the anonymous click listener can pass it to remove(); inside that
	 * listener, this would refer to the listener instead.
	 */
	private MenuScaleFragment fragment;
	private View content;
	private Context myContext;
	private ImageView closeButton;
	/**
	 * Index of the selected category in menu_scales; it is saved under scaleMenuIndex and chooses
	 * which element array contentConfiguration loads.
	 */
	public int categoryIndex = 0;
	private int elementIndex = 0;
	private ListView categoryList, elementList;
	public Scale currentScale;
	/**
	 * Both adapters are built on the background thread and attached in onPostExecute;
	 * adapterElements is also read by the element click handler.
	 */
	ScaleMenuAdapter adapterCategories = null, adapterElements = null;

	/**
	 * May stay null; the element click handler checks for that before reporting a selection.
	 */
	MenuScaleOptionListener scaleOptionListener;
	
	public void setScaleOptionListener(MenuScaleOptionListener scaleOptionListener) {
		this.scaleOptionListener = scaleOptionListener;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		myContext = getActivity();
				
		// Marks the menu as open in shared preferences; the close button is where the flag is
		// written back to false.
		ScalesConfApp.editor.putBoolean("scaleMenuOpen", true);
		ScalesConfApp.editor.commit();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		content = inflater.inflate(R.layout.scales_menu, container, false);
		
		categoryList = (ListView) content.findViewById(R.id.listScaleCategories);
		elementList = (ListView) content.findViewById(R.id.listScaleElements);
		closeButton = (ImageView) content.findViewById(R.id.closeButton);

		fragment = this;

		// Restores the last category, defaulting to 0 (the first array) when none was saved, so
		// the menu reopens on the category it was left on.
		categoryIndex = ScalesConfApp.preferences.getInt("scaleMenuIndex",0);
		
		contentConfiguration(categoryIndex);
		// The listeners are set after the asynchronous load has started, so the lists have no
		// adapters until onPostExecute runs.
		buttonConfiguration();
		
		return content;	
	}
		
	private void buttonConfiguration() {
		
		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ScalesConfApp.editor.putBoolean("scaleMenuOpen", false);
				ScalesConfApp.editor.commit();

				// The flag is committed before the transaction, and the fragment then slides out
				// and is removed.
				FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
				fragmentTransaction.setCustomAnimations(R.anim.slide_out_right, 0);
				fragmentTransaction.remove(fragment);
				fragmentTransaction.commit();
			}
		});

		categoryList.setOnItemClickListener(new ListView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The index is persisted before reloading so a recreated view starts on this
				// category; for example, tapping row 2 stores 2 and loads melodic_scales.
				categoryIndex = position;
				ScalesConfApp.editor.putInt("scaleMenuIndex",categoryIndex);
				ScalesConfApp.editor.commit();
				contentConfiguration(categoryIndex);
			}
		});

		elementList.setOnItemClickListener(new ListView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				elementIndex = position;

				// The item is the ScaleCategory object held by adapterElements, so changing
				// isSelect on it changes what its row draws.
				ScaleCategory categoryTmp = (ScaleCategory)parent.getItemAtPosition(elementIndex);
				// Clears the flag on every row first, so exactly one element shows as selected
				// after notifyDataSetChanged.
				for (int i = 0; i < parent.getCount(); i++) {
					((ScaleCategory)parent.getItemAtPosition(i)).isSelect = false;
				}
				categoryTmp.isSelect = true;
				adapterElements.notifyDataSetChanged();

				if (scaleOptionListener != null) {
					// The category passed is the object at categoryIndex in the category list,
					// which contentConfiguration marked with isSelect true.
					ScaleCategory cat = (ScaleCategory)categoryList.getItemAtPosition(categoryIndex);
					scaleOptionListener.onScaleSelect(cat,categoryTmp);
				}
			}
		});


	}
	
	private void contentConfiguration(final int index) {
		
		// Resource reads and adapter building happen in doInBackground; the views are touched only
		// in onPostExecute, on the UI thread.
		new AsyncTask<Void, Void, Void>() {
			@Override
			protected Void doInBackground(Void... params) {

				ArrayList<ScaleCategory> scaleItems = new ArrayList<ScaleCategory>();

				// Each index from 0 to 6 maps to one string array, and each title becomes a
				// ScaleCategory whose position is its array index; for any other index,
				// adapterElements is left as it was.
				if (index == 0) {
					String[] scales = myContext.getResources().getStringArray(R.array.natural_scales);
					for (int i = 0; i < scales.length; i++) {
						ScaleCategory item = new ScaleCategory();
						item.title = scales[i];
						item.position = i;
						scaleItems.add(item);
					}
					adapterElements = new ScaleMenuAdapter(myContext,R.layout.scale_menu_row,scaleItems);
				} else if (index == 1) {
					String[] scales = myContext.getResources().getStringArray(R.array.harmonic_scales);
					for (int i = 0; i < scales.length; i++) {
						ScaleCategory item = new ScaleCategory();
						item.title = scales[i];
						item.position = i;
						scaleItems.add(item);
					}
					adapterElements = new ScaleMenuAdapter(myContext,R.layout.scale_menu_row,scaleItems);
				} else if (index == 2) {
					String[] scales = myContext.getResources().getStringArray(R.array.melodic_scales);
					for (int i = 0; i < scales.length; i++) {
						ScaleCategory item = new ScaleCategory();
						item.title = scales[i];
						item.position = i;
						scaleItems.add(item);
					}
					adapterElements = new ScaleMenuAdapter(myContext,R.layout.scale_menu_row,scaleItems);
				} else if (index == 3) {
					String[] scales = myContext.getResources().getStringArray(R.array.natural_modal_scales);
					for (int i = 0; i < scales.length; i++) {
						ScaleCategory item = new ScaleCategory();
						item.title = scales[i];
						item.position = i;
						scaleItems.add(item);
					}
					adapterElements = new ScaleMenuAdapter(myContext,R.layout.scale_menu_row,scaleItems);
				} else if (index == 4) {
					String[] scales = myContext.getResources().getStringArray(R.array.pentatonic_scales);
					for (int i = 0; i < scales.length; i++) {
						ScaleCategory item = new ScaleCategory();
						item.title = scales[i];
						item.position = i;
						scaleItems.add(item);
					}
					adapterElements = new ScaleMenuAdapter(myContext,R.layout.scale_menu_row,scaleItems);
				} else if (index == 5) {
					String[] scales = myContext.getResources().getStringArray(R.array.pentatonic_modal_scales);
					for (int i = 0; i < scales.length; i++) {
						ScaleCategory item = new ScaleCategory();
						item.title = scales[i];
						item.position = i;
						scaleItems.add(item);
					}
					adapterElements = new ScaleMenuAdapter(myContext,R.layout.scale_menu_row,scaleItems);
				} else if (index == 6) {
					String[] scales = myContext.getResources().getStringArray(R.array.blues_scales);
					for (int i = 0; i < scales.length; i++) {
						ScaleCategory item = new ScaleCategory();
						item.title = scales[i];
						item.position = i;
						scaleItems.add(item);
					}
					adapterElements = new ScaleMenuAdapter(myContext,R.layout.scale_menu_row,scaleItems);
				}

				// The category list is rebuilt on every call so that only the item at index
				// carries isSelect.
				String[] scales = myContext.getResources().getStringArray(R.array.menu_scales);
				ArrayList<ScaleCategory> items = new ArrayList<ScaleCategory>();

				for (int i = 0; i < scales.length; i++) {
					ScaleCategory item = new ScaleCategory();
					item.title = scales[i];
					item.position = i;
					items.add(item);
				}

				// index must be below the length of menu_scales, or get throws
				// IndexOutOfBoundsException.
				items.get(index).isSelect = true;
				adapterCategories = new ScaleMenuAdapter(myContext,R.layout.scale_menu_row,items);

				return null;
			}

			@Override
			protected void onPostExecute(Void result) {
				super.onPostExecute(result);

				// Setting the adapters replaces the contents of both lists, and
				// notifyDataSetChanged redraws the rows with their isSelect state.
				categoryList.setAdapter(adapterCategories);
				elementList.setAdapter(adapterElements);
				adapterCategories.notifyDataSetChanged();
				adapterElements.notifyDataSetChanged();

				// Posting defers the scroll until the list has taken the new adapter, so the
				// selected category is brought into view. It reads the field categoryIndex, which
				// equals index in every call shown.
				categoryList.post(new Runnable() {
					@Override
					public void run() {
						categoryList.smoothScrollToPosition(categoryIndex);
					}
				});
			}
		}.execute();
	}

}
