/*
 * Restores, switches and styles the scale views of the main screen through one shared helper. The
 * chosen scales are kept in the app preferences under currentScale1 and currentScale2, one key per
 * view slot. configureLastScales reads these keys back and passes each scale to
 * configureCurrentScale, which asks the ScaleFragmentController singleton to open the matching
 * fragment. The scale menu opened by openMenuScalesFragment writes the same keys when a choice is
 * made, then closes itself and opens that scale, so a later restore finds it.
 * configureChordExpanson sends a chord row to the controller fragment that matches a note's scale
 * and slot. setChordStyle colors a chord label by its accidental and by whether it is the selected
 * chord.
 */
package com.gardevel.telnoto.scales.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import com.gardevel.telnoto.scales.R;
import com.gardevel.telnoto.scales.ScalesConfApp;
import com.gardevel.telnoto.scales.menu.MenuScaleFragment;
import com.gardevel.telnoto.scales.menu.MenuScaleOptionListener;
import com.gardevel.telnoto.scales.menu.ScaleCategory;
import com.gardevel.telnoto.scales.model.RuleNote;
import com.gardevel.telnoto.scales.model.Scale;
import com.gardevel.telnoto.scales.scales.chord_expansion.ChordRow;

/**
 * Holds one instance in a static field. The menu fragment it creates stays in that instance
 * between the open and close calls.
 */
public class MainHelper {

	/**
	 * Created on the first getInstance call and kept for the life of the class.
	 */
	private static MainHelper instance;

	/**
	 * Context from the first getInstance call, used only to start the store activity.
	 */
	private Context myContext = null;
	/**
	 * Last menu fragment created by openMenuScalesFragment; closeMenuScaleFragment removes this
	 * exact fragment.
	 */
	private MenuScaleFragment menuScalesFragment;

	/**
	 * Only the context passed on the first call is stored. Contexts passed on later calls are
	 * ignored, because the existing instance is returned unchanged.
	 */
	public static MainHelper getInstance(Context context) {
		if (instance == null) {
			instance = new MainHelper(context);
		}

		return instance;
	}

	private MainHelper(Context context) {
		this.myContext = context;
	}

	private void scaleProApplication() {

		String appName = "com.gardevel.telnoto.scales_pro";

		Intent goToMarket = new Intent(Intent.ACTION_VIEW)
				.setData(Uri.parse("market://details?id=" + appName));
		myContext.startActivity(goToMarket);

	}

	/**
	 * Rebuilds the scale views from the two saved keys. If neither key is set, the natural scale
	 * opens. If both keys hold the same name, that scale opens once as a combined view. If the
	 * names differ, the slots are restored as described below. If exactly one key is set, neither
	 * later branch matches, so only the null check above can open anything. Scale.valueOf throws
	 * IllegalArgumentException for a stored name that is not an enum constant.
	 */
	public void configureLastScales(FragmentManager fragmentManager) {

		String currentScale1 = ScalesConfApp.preferences.getString(
				"currentScale1", null);
		String currentScale2 = ScalesConfApp.preferences.getString(
				"currentScale2", null);

		if (currentScale1 == null && currentScale2 == null) {

			Scale scale = Scale.NATURAL;
			/*
			 * Por defecto se carga la escala natural
			 */

			ScaleFragmentController.getInstance().openNaturalScaleFragment(null,
					fragmentManager, 0);

		}

		// Equal keys are what harmonicScaleMenu and melodicScaleMenu write for their position 0.
		// configureCurrentScale opens those base scales with index 0, so the slot number 1 passed
		// here has no effect for them.
		if (currentScale1 != null && currentScale2 != null
				&& currentScale2.equals(currentScale1)) {

			configureCurrentScale(fragmentManager,
					Scale.valueOf(currentScale1), 1);

		} else if (currentScale1 != null && currentScale2 != null
				&& !currentScale2.equals(currentScale1)) {

			// The slot 1 name decides the path: a base scale here restores only that base view,
			// and any other scale restores both slots separately.
			Scale scaleTmp = Scale.valueOf(currentScale1);

			// Example: keys HARMONIC_MINOR and HARMONIC_MINOR_DESCENDANT open only the combined
			// harmonic view. Slot 2 is not opened on this path.
			if (scaleTmp.equals(Scale.NATURAL)
					|| scaleTmp.equals(Scale.HARMONIC_MINOR)
					|| scaleTmp.equals(Scale.MELODIC_MINOR)
					|| scaleTmp.equals(Scale.PENTATONIC)
					|| scaleTmp.equals(Scale.BLUES)) {

				configureCurrentScale(fragmentManager, scaleTmp, 1);

			} else {

				// Slot 1 is restored first and slot 2 second, each with its own index.
				if (currentScale1 != null
						&& !currentScale1.equals(currentScale2)) {

					Scale currentScale = Scale.valueOf(currentScale1);

					// A base scale maps to its major or ascendant form for the upper slot. Any
					// other scale opens as stored, with index 1.
					switch (currentScale) {
					case NATURAL:
						configureCurrentScale(fragmentManager,
								Scale.NATURAL_MAJOR, 1);
						break;
					case HARMONIC_MINOR:
						configureCurrentScale(fragmentManager,
								Scale.HARMONIC_MINOR_ASCENDANT, 1);
						break;
					case MELODIC_MINOR:
						configureCurrentScale(fragmentManager,
								Scale.MELODIC_MINOR_ASCENDANT, 1);
						break;
					case PENTATONIC:
						configureCurrentScale(fragmentManager,
								Scale.PENTATONIC_MAJOR, 1);
						break;
					case BLUES:
						configureCurrentScale(fragmentManager,
								Scale.BLUES_MAJOR, 1);
						break;
					default:
						configureCurrentScale(fragmentManager, currentScale, 1);
						break;
					}

				}
				// Runs in the same branch as slot 1, so both slots are rebuilt when their saved
				// scales differ.
				if (currentScale2 != null
						&& !currentScale2.equals(currentScale1)) {

					Scale currentScale = Scale.valueOf(currentScale2);

					// A base scale maps to its minor or descendant form for the lower slot.
					// Example: NATURAL becomes NATURAL_MINOR and opens with index 2.
					switch (currentScale) {
					case NATURAL:
						configureCurrentScale(fragmentManager,
								Scale.NATURAL_MINOR, 2);
						break;
					case HARMONIC_MINOR:
						configureCurrentScale(fragmentManager,
								Scale.HARMONIC_MINOR_DESCENDANT, 2);
						break;
					case MELODIC_MINOR:
						configureCurrentScale(fragmentManager,
								Scale.MELODIC_MINOR_DESCENDANT, 2);
						break;
					case PENTATONIC:
						configureCurrentScale(fragmentManager,
								Scale.PENTATONIC_MINOR, 2);
						break;
					case BLUES:
						configureCurrentScale(fragmentManager,
								Scale.BLUES_MINOR, 2);
						break;
					default:
						configureCurrentScale(fragmentManager, currentScale, 2);
						break;
					}

				}

			}

		}

	}

	/**
	 * Converts a scale into the matching controller call. HARMONIC_MINOR, MELODIC_MINOR and
	 * NATURAL always open with index 0, whatever fragmentIndex is passed. The directional scales
	 * pass fragmentIndex through. Example: NATURAL_MINOR with index 2 calls
	 * openNaturalMinorScaleFragment(null, fragmentManager, 2). Every call passes null as the first
	 * argument.
	 */
	public void configureCurrentScale(FragmentManager fragmentManager,
			Scale scale, int fragmentIndex) {
		switch (scale) {
		case HARMONIC_MINOR:
			ScaleFragmentController.getInstance().openHarmonicScaleFragment(
					null, fragmentManager, 0);
			break;
		case MELODIC_MINOR:
			ScaleFragmentController.getInstance().openMelodicScaleFragment(
					null, fragmentManager, 0);
			break;
		case NATURAL:
			ScaleFragmentController.getInstance().openNaturalScaleFragment(null,
					fragmentManager, 0);
			break;
		case HARMONIC_MINOR_ASCENDANT:
			ScaleFragmentController.getInstance()
					.openHarmonicAscendantScaleFragment(null, fragmentManager,
							fragmentIndex);
			break;
		case HARMONIC_MINOR_DESCENDANT:
			ScaleFragmentController.getInstance()
					.openHarmonicDescendantScaleFragment(null, fragmentManager,
							fragmentIndex);
			break;
		case MELODIC_MINOR_ASCENDANT:
			ScaleFragmentController.getInstance()
					.openMelodicAscendantScaleFragment(null, fragmentManager,
							fragmentIndex);
			break;
		case MELODIC_MINOR_DESCENDANT:
			ScaleFragmentController.getInstance()
					.openMelodicDescendantScaleFragment(null, fragmentManager,
							fragmentIndex);
			break;
		case NATURAL_MINOR:
			ScaleFragmentController.getInstance()
					.openNaturalMinorScaleFragment(null, fragmentManager,
							fragmentIndex);
			break;
		case NATURAL_MAJOR:
			ScaleFragmentController.getInstance()
					.openNaturalMajorScaleFragment(null, fragmentManager,
							fragmentIndex);
			break;

		}

	}

	/**
	 * Forwards a chord row to the fragment currently showing the note's scale. The note carries
	 * both the scale and the slot. Slot 1 uses the controller's plain field, slot 2 uses its field
	 * ending in Down, and any other fragmentIndex changes nothing. The chord row and the flag true
	 * are passed through unchanged.
	 */
	public void configureChordExpanson(RuleNote note, ChordRow chordRow) {

		int fragmentIndex = note.fragmentIndex;

		// Base scales reuse the fields of their directional forms. Slot 1 goes to the major or
		// ascendant fragment and slot 2 to the minor or descendant Down fragment, matching the
		// mapping used in configureLastScales. Example: BLUES in slot 2 reaches
		// bluesMinorFragmentDown.
		switch (note.scale) {

		case BLUES:

			if (fragmentIndex == 1) {
				ScaleFragmentController.getInstance()
						.bluesMajorFragment
						.changeChordExpansion(chordRow, true);
			} else if (fragmentIndex == 2) {
				ScaleFragmentController.getInstance()
						.bluesMinorFragmentDown.changeChordExpansion(
								chordRow, true);
			}
			break;

		case HARMONIC_MINOR:

			if (fragmentIndex == 1) {
				ScaleFragmentController.getInstance()
						.harmonicAscendantFragment
						.changeChordExpansion(chordRow, true);
			} else if (fragmentIndex == 2) {
				ScaleFragmentController.getInstance()
						.harmonicDescendantFragmentDown.changeChordExpansion(
								chordRow, true);
			}
			break;

		case MELODIC_MINOR:

			if (fragmentIndex == 1) {
				ScaleFragmentController.getInstance()
						.melodicAscendantFragment
						.changeChordExpansion(chordRow, true);
			} else if (fragmentIndex == 2) {
				ScaleFragmentController.getInstance()
						.melodicDescendantFragmentDown.changeChordExpansion(
								chordRow, true);
			}
			break;

		case NATURAL:

			if (fragmentIndex == 1) {
				ScaleFragmentController.getInstance()
						.naturalMajorFragment
						.changeChordExpansion(chordRow, true);
			} else if (fragmentIndex == 2) {
				ScaleFragmentController.getInstance()
						.naturalMinorFragmentDown.changeChordExpansion(
								chordRow, true);
			}
			break;

		case PENTATONIC:

			if (fragmentIndex == 1) {
				ScaleFragmentController.getInstance()
						.pentatonicMajorFragment
						.changeChordExpansion(chordRow, true);
			} else if (fragmentIndex == 2) {
				ScaleFragmentController.getInstance()
						.pentatonicMinorFragmentDown.changeChordExpansion(
								chordRow, true);
			}
			break;

		// From here each scale has its own field pair, so slot 1 and slot 2 differ only by the
		// Down suffix.
		case HARMONIC_MINOR_ASCENDANT:

			if (fragmentIndex == 1) {
				ScaleFragmentController.getInstance()
						.harmonicAscendantFragment
						.changeChordExpansion(chordRow, true);
			} else if (fragmentIndex == 2) {
				ScaleFragmentController.getInstance()
						.harmonicAscendantFragmentDown.changeChordExpansion(
								chordRow, true);
			}
			break;

		case HARMONIC_MINOR_DESCENDANT:

			if (fragmentIndex == 1) {
				ScaleFragmentController.getInstance()
						.harmonicDescendantFragment
						.changeChordExpansion(chordRow, true);
			} else if (fragmentIndex == 2) {
				ScaleFragmentController.getInstance()
						.harmonicDescendantFragmentDown.changeChordExpansion(
								chordRow, true);
			}
			break;

		case MELODIC_MINOR_ASCENDANT:

			if (fragmentIndex == 1) {
				ScaleFragmentController.getInstance()
						.melodicAscendantFragment
						.changeChordExpansion(chordRow, true);
			} else if (fragmentIndex == 2) {
				ScaleFragmentController.getInstance()
						.melodicAscendantFragmentDown.changeChordExpansion(
								chordRow, true);
			}
			break;

		case MELODIC_MINOR_DESCENDANT:

			if (fragmentIndex == 1) {
				ScaleFragmentController.getInstance()
						.melodicDescendantFragment
						.changeChordExpansion(chordRow, true);
			} else if (fragmentIndex == 2) {
				ScaleFragmentController.getInstance()
						.melodicDescendantFragmentDown.changeChordExpansion(
								chordRow, true);
			}
			break;

		case NATURAL_MINOR:

			if (fragmentIndex == 1) {
				ScaleFragmentController.getInstance().naturalMinorFragment
						.changeChordExpansion(chordRow, true);
			} else if (fragmentIndex == 2) {
				ScaleFragmentController.getInstance()
						.naturalMinorFragmentDown.changeChordExpansion(
								chordRow, true);
			}
			break;

		case NATURAL_MAJOR:

			if (fragmentIndex == 1) {
				ScaleFragmentController.getInstance().naturalMajorFragment
						.changeChordExpansion(chordRow, true);
			} else if (fragmentIndex == 2) {
				ScaleFragmentController.getInstance()
						.naturalMajorFragmentDown.changeChordExpansion(
								chordRow, true);
			}
			break;

		// The modal and pentatonic modal scales follow the same pattern, with their own field
		// pairs.
		case IONIAN:

			if (fragmentIndex == 1) {
				ScaleFragmentController.getInstance().ionianFragment
						.changeChordExpansion(chordRow, true);
			} else if (fragmentIndex == 2) {
				ScaleFragmentController.getInstance().ionianFragmentDown
						.changeChordExpansion(chordRow, true);
			}
			break;

		case DORIAN:

			if (fragmentIndex == 1) {
				ScaleFragmentController.getInstance().dorianFragment
						.changeChordExpansion(chordRow, true);
			} else if (fragmentIndex == 2) {
				ScaleFragmentController.getInstance().dorianFragmentDown
						.changeChordExpansion(chordRow, true);
			}
			break;

		case PHRYGIAN:

			if (fragmentIndex == 1) {
				ScaleFragmentController.getInstance().phrygianFragment
						.changeChordExpansion(chordRow, true);
			} else if (fragmentIndex == 2) {
				ScaleFragmentController.getInstance().phrygianFragmentDown
						.changeChordExpansion(chordRow, true);
			}
			break;

		case LYDIAN:

			if (fragmentIndex == 1) {
				ScaleFragmentController.getInstance().lydianFragment
						.changeChordExpansion(chordRow, true);
			} else if (fragmentIndex == 2) {
				ScaleFragmentController.getInstance().lydianFragmentDown
						.changeChordExpansion(chordRow, true);
			}
			break;

		case MIXOLYDIAN:

			if (fragmentIndex == 1) {
				ScaleFragmentController.getInstance().mixolydianFragment
						.changeChordExpansion(chordRow, true);
			} else if (fragmentIndex == 2) {
				ScaleFragmentController.getInstance()
						.mixolydianFragmentDown.changeChordExpansion(
								chordRow, true);
			}
			break;

		case AEOLIAN:

			if (fragmentIndex == 1) {
				ScaleFragmentController.getInstance().aeolianFragment
						.changeChordExpansion(chordRow, true);
			} else if (fragmentIndex == 2) {
				ScaleFragmentController.getInstance().aeolianFragmentDown
						.changeChordExpansion(chordRow, true);
			}
			break;

		case LOCRIAN:

			if (fragmentIndex == 1) {
				ScaleFragmentController.getInstance().locrianFragment
						.changeChordExpansion(chordRow, true);
			} else if (fragmentIndex == 2) {
				ScaleFragmentController.getInstance().locrianFragmentDown
						.changeChordExpansion(chordRow, true);
			}
			break;

		case PENTATONIC_MAJOR:

			if (fragmentIndex == 1) {
				ScaleFragmentController.getInstance()
						.pentatonicMajorFragment
						.changeChordExpansion(chordRow, true);
			} else if (fragmentIndex == 2) {
				ScaleFragmentController.getInstance()
						.pentatonicMajorFragmentDown.changeChordExpansion(
								chordRow, true);
			}
			break;

		case PENTATONIC_MINOR:
			if (fragmentIndex == 1) {
				ScaleFragmentController.getInstance()
						.pentatonicMinorFragment
						.changeChordExpansion(chordRow, true);
			} else if (fragmentIndex == 2) {
				ScaleFragmentController.getInstance()
						.pentatonicMinorFragmentDown.changeChordExpansion(
								chordRow, true);
			}
			break;

		case PENTATONIC_IONIAN:

			if (fragmentIndex == 1) {
				ScaleFragmentController.getInstance()
						.ionianPentatonicFragment.changeChordExpansion(
								chordRow, true);
			} else if (fragmentIndex == 2) {
				ScaleFragmentController.getInstance()
						.ionianPentatonicFragmentDown.changeChordExpansion(
								chordRow, true);
			}
			break;

		case PENTATONIC_DORIAN:

			if (fragmentIndex == 1) {
				ScaleFragmentController.getInstance()
						.dorianPentatonicFragment.changeChordExpansion(
								chordRow, true);
			} else if (fragmentIndex == 2) {
				ScaleFragmentController.getInstance()
						.dorianPentatonicFragmentDown.changeChordExpansion(
								chordRow, true);
			}
			break;

		case PENTATONIC_PHRYGIAN:

			if (fragmentIndex == 1) {
				ScaleFragmentController.getInstance()
						.phrygianPentatonicFragment.changeChordExpansion(
								chordRow, true);
			} else if (fragmentIndex == 2) {
				ScaleFragmentController.getInstance()
						.phrygianPentatonicFragmentDown.changeChordExpansion(
								chordRow, true);
			}
			break;

		case PENTATONIC_MIXOLYDIAN:

			if (fragmentIndex == 1) {
				ScaleFragmentController.getInstance()
						.mixolydianPentatonicFragment.changeChordExpansion(
								chordRow, true);
			} else if (fragmentIndex == 2) {
				ScaleFragmentController
						.getInstance()
						.mixolydianPentatonicFragmentDown.changeChordExpansion(
								chordRow, true);
			}
			break;

		case PENTATONIC_AEOLIAN:

			if (fragmentIndex == 1) {
				ScaleFragmentController.getInstance()
						.aeolianPentatonicFragment.changeChordExpansion(
								chordRow, true);
			} else if (fragmentIndex == 2) {
				ScaleFragmentController.getInstance()
						.aeolianPentatonicFragmentDown.changeChordExpansion(
								chordRow, true);
			}
			break;

		case BLUES_MAJOR:

			if (fragmentIndex == 1) {
				ScaleFragmentController.getInstance()
						.bluesMajorFragment.changeChordExpansion(
								chordRow, true);
			} else if (fragmentIndex == 2) {
				ScaleFragmentController.getInstance()
						.bluesMajorFragmentDown.changeChordExpansion(
								chordRow, true);
			}
			break;
			
		case BLUES_MINOR:
			
			if (fragmentIndex == 1) {
				ScaleFragmentController.getInstance()
						.bluesMinorFragment.changeChordExpansion(
								chordRow, true);
			} else if (fragmentIndex == 2) {
				ScaleFragmentController.getInstance()
						.bluesMinorFragmentDown.changeChordExpansion(
								chordRow, true);
			}
			break;

		// Scales without a case here leave every fragment unchanged.
		default:
			break;
		}

	}

	/**
	 * Styles chordNameTV for chordNameLabel and then marks it if it equals chordName, the selected
	 * chord. The color branch runs first, and the selection step can then override the text color
	 * and typeface.
	 */
	public void setChordStyle(String chordName, TextView chordNameTV,
			String chordNameLabel) {

		// A label with a sharp sign or a lowercase b counts as an accidental. Example: F# and Bb
		// get white text on black, shown without padding.
		if (chordNameLabel.contains("#") || chordNameLabel.contains("b")) {
			// These four spellings name the same pitches as the natural notes F, C, B and E. They
			// are styled like naturals, with white background, black text and one space on each
			// side, for example " E# ".
			if (chordNameLabel.equals("E#") || chordNameLabel.equals("B#")
					|| chordNameLabel.equals("Cb")
					|| chordNameLabel.equals("Fb")) {
				chordNameTV.setBackgroundColor(Color.WHITE);
				chordNameTV.setTextColor(Color.BLACK);
				chordNameTV.setText(String.format(" %s ", chordNameLabel));
			} else {
				chordNameTV.setBackgroundColor(Color.BLACK);
				chordNameTV.setTextColor(Color.WHITE);
				chordNameTV.setText(chordNameLabel);
			}
		} else {
			// Natural labels get a white fill with a 1-pixel opaque black border instead of a
			// plain background color.
			GradientDrawable gd = new GradientDrawable();
			gd.setColor(Color.WHITE); // Changes this drawbale to use a
			// single
			// color instead of a gradient
			gd.setStroke(1, 0xFF000000);
			// View.setBackground only exists from API 16, so older devices use the older
			// setBackgroundDrawable call.
			if (Build.VERSION.SDK_INT < 16) {
				chordNameTV.setBackgroundDrawable(gd);
			} else {
				chordNameTV.setBackground(gd);
			}
			chordNameTV.setTextColor(Color.BLACK);
			chordNameTV.setText(String.format(" %s ", chordNameLabel));
		}

		/*
		 * Si es el acorde seleccionado, entonces que se note en color rojo y
		 * negrita
		 */
		if (chordNameLabel.equals(chordName)) {
			// The red text set here replaces the color chosen by the branches above. The typeface
			// is set to bold italic with a null family.
			chordNameTV.setTypeface(null, Typeface.BOLD_ITALIC);
			chordNameTV.setTextColor(Color.parseColor("#f00000"));
		} else {
			// Styling is reset on every call. A view shown earlier as the selected chord does not
			// stay bold; the fake bold paint flag is cleared and the other paint flags are kept.
			chordNameTV.setPaintFlags(chordNameTV.getPaintFlags()
					& ~Paint.FAKE_BOLD_TEXT_FLAG);
			chordNameTV.setTypeface(null, Typeface.NORMAL);
		}
	}

	/**
	 * Creates a new menu fragment on every call and keeps it in menuScalesFragment so it can be
	 * closed later. The menu replaces the contents of fullScaleContainer with a slide animation.
	 * fragmentIndex is captured by the listener, so the scale chosen later opens in the slot that
	 * opened the menu.
	 */
	public void openMenuScalesFragment(final FragmentManager fragmentManager,
			final int fragmentIndex) {

		menuScalesFragment = new MenuScaleFragment();
		menuScalesFragment
				.setScaleOptionListener(new MenuScaleOptionListener() {

					@Override
					public void onScaleSelect(ScaleCategory scale,
							ScaleCategory scaleModal) {

						Scale invoqueScale = null;

						// The category position chooses the handler, and the modal position
						// chooses the scale inside it. Categories 3 to 6 open the store page and
						// return null. A position outside 0 to 6 also leaves the result null.
						switch (scale.position) {
						case 0:
							invoqueScale = naturalScaleMenu(
									scaleModal.position, fragmentIndex);
							break;
						case 1:
							invoqueScale = harmonicScaleMenu(
									scaleModal.position, fragmentIndex);
							break;
						case 2:
							invoqueScale = melodicScaleMenu(
									scaleModal.position, fragmentIndex);
							break;
						case 3:
							invoqueScale = naturalModalScaleMenu(
									scaleModal.position, fragmentIndex);
							break;
						case 4:
							invoqueScale = pentatonicScaleMenu(
									scaleModal.position, fragmentIndex);
							break;
						case 5:
							invoqueScale = pentatonicModalScaleMenu(
									scaleModal.position, fragmentIndex);
							break;
						case 6:
							invoqueScale = bluesScaleMenu(
									scaleModal.position, fragmentIndex);
						}

						// A null result leaves the menu open and changes nothing. Otherwise the
						// menu is removed before the chosen scale opens, using the same fragment
						// manager.
						if (invoqueScale != null) {
							closeMenuScaleFragment(fragmentManager);
							configureCurrentScale(fragmentManager,
									invoqueScale, fragmentIndex);
						}

					}

				});

		FragmentTransaction ft = fragmentManager.beginTransaction();
		ft.setCustomAnimations(R.anim.slide_out_right, 0);
		ft.replace(R.id.fullScaleContainer, menuScalesFragment);
		ft.commit();

	}

	public void closeMenuScaleFragment(FragmentManager fragmentManager) {

		// Preferences are updated before the fragment is removed, and commit writes them
		// synchronously.
		ScalesConfApp.editor.putBoolean("scaleMenuOpen", false);
		ScalesConfApp.editor.commit();

		// Removes the fragment created by the latest openMenuScalesFragment call, with the same
		// slide animation used to open it.
		FragmentTransaction ft = fragmentManager.beginTransaction();
		ft.setCustomAnimations(R.anim.slide_out_right, 0);
		ft.remove(menuScalesFragment);
		ft.commit();

	}

	/**
	 * Returns the natural scale for a menu position, or null for an unknown position. Position 0
	 * returns NATURAL without writing any preference. Positions 1 and 2 save their scale for the
	 * calling slot.
	 */
	private Scale naturalScaleMenu(int scalePosition, int fragmentIndex) {

		Scale invoqueScale = null;

		switch (scalePosition) {

		case 0:

			invoqueScale = Scale.NATURAL;

			break;

		case 1:

			// The key is built from the slot. Example: fragmentIndex 2 writes NATURAL_MAJOR under
			// currentScale2.
			invoqueScale = Scale.NATURAL_MAJOR;
			ScalesConfApp.editor.putString("currentScale" + fragmentIndex,
					invoqueScale.name());
			ScalesConfApp.editor.commit();

			break;

		case 2:

			invoqueScale = Scale.NATURAL_MINOR;
			ScalesConfApp.editor.putString("currentScale" + fragmentIndex,
					invoqueScale.name());
			ScalesConfApp.editor.commit();

			break;

		}

		return invoqueScale;
	}

	/**
	 * Same scheme as the natural menu, but position 0 writes the combined scale name into both
	 * slot keys.
	 */
	private Scale harmonicScaleMenu(int scalePosition, int fragmentIndex) {

		Scale invoqueScale = null;

		switch (scalePosition) {

		case 0:

			invoqueScale = Scale.HARMONIC_MINOR;
			// Writing the same name into both keys is what configureLastScales reads as a single
			// combined view on the next restore.
			ScalesConfApp.editor.putString("currentScale1", invoqueScale.name());
			ScalesConfApp.editor.putString("currentScale2", invoqueScale.name());
			ScalesConfApp.editor.commit();

			break;

		case 1:

			invoqueScale = Scale.HARMONIC_MINOR_ASCENDANT;
			ScalesConfApp.editor.putString("currentScale" + fragmentIndex,
					invoqueScale.name());
			ScalesConfApp.editor.commit();

			break;

		case 2:

			invoqueScale = Scale.HARMONIC_MINOR_DESCENDANT;
			ScalesConfApp.editor.putString("currentScale" + fragmentIndex,
					invoqueScale.name());
			ScalesConfApp.editor.commit();

			break;

		}

		return invoqueScale;

	}

	/**
	 * Mirrors harmonicScaleMenu for the melodic scales: position 0 fills both keys, and positions
	 * 1 and 2 fill only the calling slot's key.
	 */
	private Scale melodicScaleMenu(int scalePosition, int fragmentIndex) {

		Scale invoqueScale = null;

		switch (scalePosition) {

		case 0:
			invoqueScale = Scale.MELODIC_MINOR;
			ScalesConfApp.editor.putString("currentScale1", invoqueScale.name());
			ScalesConfApp.editor.putString("currentScale2", invoqueScale.name());
			ScalesConfApp.editor.commit();
			break;
		case 1:
			invoqueScale = Scale.MELODIC_MINOR_ASCENDANT;
			ScalesConfApp.editor.putString("currentScale" + fragmentIndex,
					invoqueScale.name());
			ScalesConfApp.editor.commit();
			break;
		case 2:
			invoqueScale = Scale.MELODIC_MINOR_DESCENDANT;
			ScalesConfApp.editor.putString("currentScale" + fragmentIndex,
					invoqueScale.name());
			ScalesConfApp.editor.commit();
			break;

		}

		return invoqueScale;
	}

	/**
	 * Ignores both arguments, opens the store page and returns null, so the menu listener keeps
	 * the menu open. The pentatonic, pentatonic modal and blues handlers below behave the same
	 * way.
	 */
	private Scale naturalModalScaleMenu(int scalePosition, int fragmentIndex) {

		Scale invoqueScale = null;

		/* Menu Pro */
		scaleProApplication();

		return invoqueScale;

	}

	private Scale pentatonicScaleMenu(int scalePosition, int fragmentIndex) {

		Scale invoqueScale = null;

		/* Menu Pro */
		scaleProApplication();

		return invoqueScale;

	}

	private Scale pentatonicModalScaleMenu(int scalePosition, int fragmentIndex) {

		Scale invoqueScale = null;

		/* Menu Pro */
		scaleProApplication();

		return invoqueScale;

	}

	private Scale bluesScaleMenu(int scalePosition, int fragmentIndex) {

		Scale invoqueScale = null;

		/* Menu Pro */
		scaleProApplication();

		return invoqueScale;

	}

}
