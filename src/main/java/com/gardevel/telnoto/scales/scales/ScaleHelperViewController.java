/*
 * Builds what is needed to show one scale. A caller constructs the controller with a Scale type,
 * then calls getScaleConfiguration with a root note, an ImageView, a starting octave and a
 * sharpQuantity index. That call picks a drawable for the view from the index and octave, and gets
 * a 13-entry chromatic run from the root up to its octave from getKeyScaleConfiguration. It wraps
 * each entry in a ScaleNote whose octave rolls over after B or Cb. inRuleOfArrayScaleNote then
 * flags the semitone positions that belong to the chosen scale type, and the flagged array and its
 * first note come back in a ScaleConfiguration.
 */
package com.gardevel.telnoto.scales.scales;

import android.widget.ImageView;

import com.gardevel.telnoto.scales.R;
import com.gardevel.telnoto.scales.audio.types.NoteSound;
import com.gardevel.telnoto.scales.model.Scale;
import com.gardevel.telnoto.scales.model.ScaleNote;

/**
 * Holds only the scale type. Each getScaleConfiguration call builds fresh ScaleNote objects, so
 * one instance can serve several roots and octaves for the same scale type.
 */
public class ScaleHelperViewController {

    /**
     * Set once in the constructor and read on every getScaleConfiguration call to choose which
     * positions of the chromatic run get inRule set.
     */
    private Scale scaleTypeSelected;

    public ScaleHelperViewController(Scale scaleTypeSelected) {
        this.scaleTypeSelected = scaleTypeSelected;
    }

    /**
     * Returns a new 13-element array: the root, each of the next eleven semitones upward, and the
     * root again as its octave, so index n is n semitones above the root. For the natural roots C,
     * G, D, A, E and B, the sostenidos argument chooses between sharp and flat spellings of the
     * black-key steps. Every other listed root has one fixed spelling.
     */
    private NoteSound[] getKeyScaleConfiguration(NoteSound noteSound, int sostenidos){

        // Any value below 7, including negatives, gives sharp spellings; 7 and above gives flats.
        // For example, C with 3 yields C, Cs, D, Ds and so on, while C with 7 yields C, Db, D, Eb
        // and so on.
        boolean useSharps = sostenidos < 7;

        switch (noteSound){
            case C:
                if (useSharps)
                    return new NoteSound[]{NoteSound.C, NoteSound.Cs, NoteSound.D, NoteSound.Ds, NoteSound.E, NoteSound.F, NoteSound.Fs,NoteSound.G,NoteSound.Gs,NoteSound.A,NoteSound.As,NoteSound.B,NoteSound.C};
                else
                    return new NoteSound[]{NoteSound.C, NoteSound.Db, NoteSound.D, NoteSound.Eb, NoteSound.E, NoteSound.F, NoteSound.Gb,NoteSound.G,NoteSound.Ab,NoteSound.A,NoteSound.Bb,NoteSound.B,NoteSound.C};
            case G:
                if(useSharps)
                    return new NoteSound[]{NoteSound.G, NoteSound.Gs, NoteSound.A, NoteSound.As, NoteSound.B, NoteSound.C, NoteSound.Cs, NoteSound.D, NoteSound.Ds,NoteSound.E, NoteSound.F,NoteSound.Fs,NoteSound.G};
                else
                    return new NoteSound[]{NoteSound.G, NoteSound.Ab, NoteSound.A, NoteSound.Bb, NoteSound.B, NoteSound.C,NoteSound.Db,NoteSound.D,NoteSound.Eb,NoteSound.E,NoteSound.F, NoteSound.Gb, NoteSound.G};
            case D:
                if(useSharps)
                    return new NoteSound[]{NoteSound.D, NoteSound.Ds, NoteSound.E, NoteSound.F,NoteSound.Fs,NoteSound.G,NoteSound.Gs,NoteSound.A,NoteSound.As,NoteSound.B,NoteSound.C,NoteSound.Cs,NoteSound.D};
                else
                    return new NoteSound[]{NoteSound.D, NoteSound.Eb, NoteSound.E, NoteSound.F,NoteSound.Gb,NoteSound.G,NoteSound.Ab,NoteSound.A,NoteSound.Bb,NoteSound.B,NoteSound.C,NoteSound.Db,NoteSound.D};
            case A:
                if(useSharps)
                    return new NoteSound[]{NoteSound.A, NoteSound.As, NoteSound.B, NoteSound.C, NoteSound.Cs, NoteSound.D, NoteSound.Ds, NoteSound.E, NoteSound.F, NoteSound.Fs,NoteSound.G, NoteSound.Gs, NoteSound.A};
                else
                    return new NoteSound[]{NoteSound.A, NoteSound.Bb, NoteSound.B, NoteSound.C, NoteSound.Db, NoteSound.D, NoteSound.Eb, NoteSound.E, NoteSound.F, NoteSound.Gb,NoteSound.G, NoteSound.Ab, NoteSound.A};
            case E:
                if(useSharps)
                    return new NoteSound[]{NoteSound.E, NoteSound.F, NoteSound.Fs, NoteSound.G, NoteSound.Gs, NoteSound.A, NoteSound.As, NoteSound.B, NoteSound.C, NoteSound.Cs,NoteSound.D, NoteSound.Ds, NoteSound.E};
                else
                    return new NoteSound[]{NoteSound.E, NoteSound.F, NoteSound.Gb, NoteSound.G, NoteSound.Ab, NoteSound.A, NoteSound.Bb, NoteSound.B, NoteSound.C, NoteSound.Db,NoteSound.D, NoteSound.Eb, NoteSound.E};
            case B:
                if(useSharps)
                    return new NoteSound[]{NoteSound.B, NoteSound.C, NoteSound.Cs, NoteSound.D, NoteSound.Ds, NoteSound.E, NoteSound.F, NoteSound.Fs, NoteSound.G, NoteSound.Gs,NoteSound.A, NoteSound.As, NoteSound.B};
                else
                    return new NoteSound[]{NoteSound.B, NoteSound.C, NoteSound.Db, NoteSound.D, NoteSound.Eb, NoteSound.E, NoteSound.F, NoteSound.Gb, NoteSound.G, NoteSound.Ab,NoteSound.A, NoteSound.Bb, NoteSound.B};
            // From here on the argument is ignored and each root returns one fixed array. Gb, Db,
            // Ab, Eb, Bb, F, Fb and Cb are spelled with flats, and Cs, Fs, Es, Gs, Ds, As and Bs
            // with sharps.
            case Gb:
                return new NoteSound[]{NoteSound.Gb, NoteSound.G, NoteSound.Ab, NoteSound.A, NoteSound.Bb, NoteSound.Cb, NoteSound.C, NoteSound.Db, NoteSound.D, NoteSound.Eb,NoteSound.E, NoteSound.F, NoteSound.Gb};
            case Db:
                return new NoteSound[]{NoteSound.Db, NoteSound.D, NoteSound.Eb, NoteSound.E, NoteSound.F, NoteSound.Gb, NoteSound.G, NoteSound.Ab, NoteSound.A, NoteSound.Bb,NoteSound.B, NoteSound.C, NoteSound.Db};
            case Ab:
                return new NoteSound[]{NoteSound.Ab, NoteSound.A, NoteSound.Bb, NoteSound.Cb, NoteSound.C, NoteSound.Db, NoteSound.D, NoteSound.Eb, NoteSound.Fb, NoteSound.F,NoteSound.Gb, NoteSound.G, NoteSound.Ab};
            case Eb:
                return new NoteSound[]{NoteSound.Eb, NoteSound.E, NoteSound.F, NoteSound.Gb, NoteSound.G, NoteSound.Ab, NoteSound.A, NoteSound.Bb, NoteSound.Cb, NoteSound.C,NoteSound.Db, NoteSound.D, NoteSound.Eb};
            case Bb:
                return new NoteSound[]{NoteSound.Bb, NoteSound.B, NoteSound.C, NoteSound.Db, NoteSound.D, NoteSound.Eb, NoteSound.E, NoteSound.F, NoteSound.Gb, NoteSound.G,NoteSound.Ab, NoteSound.A, NoteSound.Bb};
            case F:
                return new NoteSound[]{NoteSound.F, NoteSound.Gb, NoteSound.G, NoteSound.Ab, NoteSound.A, NoteSound.Bb, NoteSound.B, NoteSound.C, NoteSound.Db, NoteSound.D,NoteSound.Eb, NoteSound.E, NoteSound.F};
            case Fb:
                return new NoteSound[]{NoteSound.Fb, NoteSound.F, NoteSound.Gb, NoteSound.G, NoteSound.Ab, NoteSound.A, NoteSound.Bb, NoteSound.B, NoteSound.C, NoteSound.Db,NoteSound.D, NoteSound.Eb, NoteSound.Fb};
            case Cs:
                return new NoteSound[]{NoteSound.Cs, NoteSound.D, NoteSound.Ds, NoteSound.E, NoteSound.Es, NoteSound.Fs, NoteSound.G, NoteSound.Gs, NoteSound.A, NoteSound.As,NoteSound.B, NoteSound.Bs, NoteSound.Cs};
            case Fs:
                return new NoteSound[]{NoteSound.Fs, NoteSound.G, NoteSound.Gs, NoteSound.A, NoteSound.As, NoteSound.B, NoteSound.C, NoteSound.Cs, NoteSound.D, NoteSound.Ds,NoteSound.E, NoteSound.Es, NoteSound.Fs};
            case Es:
                return new NoteSound[]{NoteSound.Es, NoteSound.Fs, NoteSound.G, NoteSound.Gs, NoteSound.A, NoteSound.As, NoteSound.B, NoteSound.Bs, NoteSound.Cs, NoteSound.D,NoteSound.Ds, NoteSound.E, NoteSound.Es};
            case Cb:
                return new NoteSound[]{NoteSound.Cb, NoteSound.C, NoteSound.Db, NoteSound.D, NoteSound.Eb, NoteSound.Fb, NoteSound.F, NoteSound.Gb, NoteSound.G, NoteSound.Ab,NoteSound.A, NoteSound.Bb, NoteSound.Cb};
            case Gs:
                return new NoteSound[]{NoteSound.Gs, NoteSound.A, NoteSound.As, NoteSound.B, NoteSound.C, NoteSound.Cs, NoteSound.D, NoteSound.Ds, NoteSound.E, NoteSound.F,NoteSound.Fs, NoteSound.G, NoteSound.Gs};
            case Ds:
                return new NoteSound[]{NoteSound.Ds, NoteSound.E, NoteSound.Es, NoteSound.Fs, NoteSound.G, NoteSound.Gs, NoteSound.A, NoteSound.As, NoteSound.B, NoteSound.C,NoteSound.Cs, NoteSound.D, NoteSound.Ds};
            case As:
                return new NoteSound[]{NoteSound.As, NoteSound.B, NoteSound.Bs, NoteSound.Cs, NoteSound.D, NoteSound.Ds, NoteSound.E, NoteSound.Es, NoteSound.Fs, NoteSound.G,NoteSound.Gs, NoteSound.A, NoteSound.As};
            case Bs:
                return new NoteSound[]{NoteSound.Bs, NoteSound.Cs, NoteSound.D, NoteSound.Ds, NoteSound.E, NoteSound.Es, NoteSound.Fs, NoteSound.G, NoteSound.Gs, NoteSound.A,NoteSound.As, NoteSound.B, NoteSound.Bs};
            // Any NoteSound value without a case above gets null instead of an array.
            default:
                return null;
        }
    }

    /**
     * Changes the image of the passed ImageView as a side effect, even though the view is not part
     * of the returned ScaleConfiguration. The same sharpQuantity is then passed on as sostenidos,
     * so the chosen image and the note spelling come from one value. octave is the octave number
     * given to the root; later notes may land one octave higher.
     */
    public ScaleConfiguration getScaleConfiguration(NoteSound noteSound, ImageView imageView, int octave, int sharpQuantity){
        ScaleConfiguration scaleConfiguration = new ScaleConfiguration();

        // Indexes 0 to 6 pick the s7 down to s1 drawables, 7 picks s0, and 8 to 14 pick b1 up to
        // b7. Any other value has no case, so the view keeps its current image.
        switch (sharpQuantity){
            case 0:
                // Only an octave of exactly 3 selects the _fkey drawable of each pair; every other
                // octave gets the _key one. For example, sharpQuantity 9 shows b2_fkey with octave
                // 3 and b2_key with octave 4.
                if(octave == 3)
                    imageView.setImageResource(R.drawable.s7_fkey);
                else
                    imageView.setImageResource(R.drawable.s7_key);
                break;
            case 1:
                if(octave == 3)
                    imageView.setImageResource(R.drawable.s6_fkey);
                else
                    imageView.setImageResource(R.drawable.s6_key);
                break;
            case 2:
                if(octave == 3)
                    imageView.setImageResource(R.drawable.s5_fkey);
                else
                    imageView.setImageResource(R.drawable.s5_key);
                break;
            case 3:
                if(octave == 3)
                    imageView.setImageResource(R.drawable.s4_fkey);
                else
                    imageView.setImageResource(R.drawable.s4_key);
                break;
            case 4:
                if(octave == 3)
                    imageView.setImageResource(R.drawable.s3_fkey);
                else
                    imageView.setImageResource(R.drawable.s3_key);
                break;
            case 5:
                if(octave == 3)
                    imageView.setImageResource(R.drawable.s2_fkey);
                else
                    imageView.setImageResource(R.drawable.s2_key);
                break;
            case 6:
                if(octave == 3)
                    imageView.setImageResource(R.drawable.s1_fkey);
                else
                    imageView.setImageResource(R.drawable.s1_key);
                break;
            case 7:
                if(octave == 3)
                    imageView.setImageResource(R.drawable.s0_fkey);
                else
                    imageView.setImageResource(R.drawable.s0_key);
                break;
            case 8:
                if(octave == 3)
                    imageView.setImageResource(R.drawable.b1_fkey);
                else
                    imageView.setImageResource(R.drawable.b1_key);
                break;
            case 9:
                if(octave == 3)
                    imageView.setImageResource(R.drawable.b2_fkey);
                else
                    imageView.setImageResource(R.drawable.b2_key);
                break;
            case 10:
                if(octave == 3)
                    imageView.setImageResource(R.drawable.b3_fkey);
                else
                    imageView.setImageResource(R.drawable.b3_key);
                break;
            case 11:
                if(octave == 3)
                    imageView.setImageResource(R.drawable.b4_fkey);
                else
                    imageView.setImageResource(R.drawable.b4_key);
                break;
            case 12:
                if(octave == 3)
                    imageView.setImageResource(R.drawable.b5_fkey);
                else
                    imageView.setImageResource(R.drawable.b5_key);
                break;
            case 13:
                if(octave == 3)
                    imageView.setImageResource(R.drawable.b6_fkey);
                else
                    imageView.setImageResource(R.drawable.b6_key);
                break;
            case 14:
                // 14 is the highest index with an image. A larger value changes no image, but it
                // still yields flat spellings below because it is not under 7.
                if(octave == 3)
                    imageView.setImageResource(R.drawable.b7_fkey);
                else
                    imageView.setImageResource(R.drawable.b7_key);
                break;
        }

        // For a natural root, an index below 7 gives sharp spellings here, matching the s-series
        // images picked above.
        NoteSound[] scaleArray = getKeyScaleConfiguration(noteSound, sharpQuantity);
        // One ScaleNote per semitone, so the array has 13 entries for every listed root; the fixed
        // indexes up to 12 in inRuleOfArrayScaleNote rely on that length.
        ScaleNote[] actualScale = new ScaleNote[scaleArray.length];

        // octave is the method's own parameter and is incremented inside the loop. For example,
        // root A in octave 4 with sharp spelling gives A, As and B octave 4, then C through the
        // closing A octave 5.
        for (int i = 0; i < scaleArray.length; i++) {
            actualScale[i] = new ScaleNote(scaleArray[i]);
            actualScale[i].octave = octave;

            // The increment happens after the note is stamped, so B or Cb keeps the lower octave
            // and the next note starts the higher one. For example, root Cb in octave 3 gives Cb
            // octave 3, then C up to the closing Cb octave 4.
            if(actualScale[i].noteSound == NoteSound.B || actualScale[i].noteSound == NoteSound.Cb)
                octave++;
        }

        // Runs after the octaves are set and changes only the inRule flags, not which notes are in
        // the array or their order.
        inRuleOfArrayScaleNote(actualScale);

        // key is the same ScaleNote object as scale[0], not a copy, so a change made through one
        // shows in the other.
        scaleConfiguration.key = actualScale[0];
        scaleConfiguration.scale = actualScale;

        return scaleConfiguration;
    }

    /**
     * Sets inRule to true at the semitone offsets that make up scaleTypeSelected, counted from the
     * root at index 0 to the octave at index 12. It never clears a flag, so positions outside the
     * pattern keep whatever value a new ScaleNote has. Every listed case flags both index 0 and
     * index 12.
     */
    private void inRuleOfArrayScaleNote(ScaleNote[] scale){
        // Scale types with no case here get no flags set at all.
        switch (scaleTypeSelected){
            // Offsets 0, 2, 4, 5, 7, 9, 11 and 12; for root C with sharp spelling the flagged
            // entries are C, D, E, F, G, A, B and C.
            case NATURAL_MAJOR:
            case IONIAN:
                scale[0].inRule = true;
                scale[2].inRule = true;
                scale[4].inRule = true;
                scale[5].inRule = true;
                scale[7].inRule = true;
                scale[9].inRule = true;
                scale[11].inRule = true;
                scale[12].inRule = true;
                break;
            // Offsets 0, 2, 3, 5, 7, 8, 10 and 12; for root A the flagged entries are A, B, C, D,
            // E, F, G and A.
            case NATURAL_MINOR:
            case AEOLIAN:
                scale[0].inRule = true;
                scale[2].inRule = true;
                scale[3].inRule = true;
                scale[5].inRule = true;
                scale[7].inRule = true;
                scale[8].inRule = true;
                scale[10].inRule = true;
                scale[12].inRule = true;
                break;
            // Same as natural minor except index 9 replaces 8.
            case DORIAN:
                scale[0].inRule = true;
                scale[2].inRule = true;
                scale[3].inRule = true;
                scale[5].inRule = true;
                scale[7].inRule = true;
                scale[9].inRule = true;
                scale[10].inRule = true;
                scale[12].inRule = true;
                break;
            // Same as natural minor except index 1 replaces 2.
            case PHRYGIAN:
                scale[0].inRule = true;
                scale[1].inRule = true;
                scale[3].inRule = true;
                scale[5].inRule = true;
                scale[7].inRule = true;
                scale[8].inRule = true;
                scale[10].inRule = true;
                scale[12].inRule = true;
                break;
            // Both directions share one pattern: natural minor with index 11 in place of 10, so
            // root A with sharp spelling gets Gs instead of G.
            case HARMONIC_MINOR_DESCENDANT:
            case HARMONIC_MINOR_ASCENDANT:
                scale[0].inRule = true;
                scale[2].inRule = true;
                scale[3].inRule = true;
                scale[5].inRule = true;
                scale[7].inRule = true;
                scale[8].inRule = true;
                scale[11].inRule = true;
                scale[12].inRule = true;
                break;
            // Natural minor with indexes 9 and 11 in place of 8 and 10; the descending case below
            // repeats the natural minor pattern unchanged.
            case MELODIC_MINOR_ASCENDANT:
                scale[0].inRule = true;
                scale[2].inRule = true;
                scale[3].inRule = true;
                scale[5].inRule = true;
                scale[7].inRule = true;
                scale[9].inRule = true;
                scale[11].inRule = true;
                scale[12].inRule = true;
                break;
            case MELODIC_MINOR_DESCENDANT:
                scale[0].inRule = true;
                scale[2].inRule = true;
                scale[3].inRule = true;
                scale[5].inRule = true;
                scale[7].inRule = true;
                scale[8].inRule = true;
                scale[10].inRule = true;
                scale[12].inRule = true;
                break;
            // Same as the major pattern except index 6 replaces 5.
            case LYDIAN:
                scale[0].inRule = true;
                scale[2].inRule = true;
                scale[4].inRule = true;
                scale[6].inRule = true;
                scale[7].inRule = true;
                scale[9].inRule = true;
                scale[11].inRule = true;
                scale[12].inRule = true;
                break;
            // Same as the major pattern except index 10 replaces 11.
            case MIXOLYDIAN:
                scale[0].inRule = true;
                scale[2].inRule = true;
                scale[4].inRule = true;
                scale[5].inRule = true;
                scale[7].inRule = true;
                scale[9].inRule = true;
                scale[10].inRule = true;
                scale[12].inRule = true;
                break;
            // Seven entries, octave included: offsets 0, 2, 3, 4, 7, 9 and 12. For root C with
            // sharp spelling these are C, D, Ds, E, G, A and C.
            case BLUES_MAJOR:
                scale[0].inRule = true;
                scale[2].inRule = true;
                scale[3].inRule = true;
                scale[4].inRule = true;
                scale[7].inRule = true;
                scale[9].inRule = true;
                scale[12].inRule = true;
                break;
            // Offsets 0, 3, 5, 6, 7, 10 and 12; for root A with sharp spelling these are A, C, D,
            // Ds, E, G and A.
            case BLUES_MINOR:
                scale[0].inRule = true;
                scale[3].inRule = true;
                scale[5].inRule = true;
                scale[6].inRule = true;
                scale[7].inRule = true;
                scale[10].inRule = true;
                scale[12].inRule = true;
                break;
            // Offsets 0, 1, 3, 5, 6, 8, 10 and 12, the only pattern here that flags both index 1
            // and index 6.
            case LOCRIAN:
                scale[0].inRule = true;
                scale[1].inRule = true;
                scale[3].inRule = true;
                scale[5].inRule = true;
                scale[6].inRule = true;
                scale[8].inRule = true;
                scale[10].inRule = true;
                scale[12].inRule = true;
                break;
            // Each pentatonic case flags five positions plus the octave, six entries in all; for
            // root C the major form gives C, D, E, G, A and C.
            case PENTATONIC_MAJOR:
            case PENTATONIC_IONIAN:
                scale[0].inRule = true;
                scale[2].inRule = true;
                scale[4].inRule = true;
                scale[7].inRule = true;
                scale[9].inRule = true;
                scale[12].inRule = true;
                break;
            case PENTATONIC_MINOR:
            case PENTATONIC_AEOLIAN:
                scale[0].inRule = true;
                scale[3].inRule = true;
                scale[5].inRule = true;
                scale[7].inRule = true;
                scale[10].inRule = true;
                scale[12].inRule = true;
                break;
            // Offsets 0, 3, 5, 8, 10 and 12, the pentatonic minor with index 8 in place of 7.
            case PENTATONIC_PHRYGIAN:
                scale[0].inRule = true;
                scale[3].inRule = true;
                scale[5].inRule = true;
                scale[8].inRule = true;
                scale[10].inRule = true;
                scale[12].inRule = true;
                break;
            // Offsets 0, 2, 5, 7, 10 and 12; this set and the mixolydian one below differ only at
            // index 9 versus 10.
            case PENTATONIC_DORIAN:
                scale[0].inRule = true;
                scale[2].inRule = true;
                scale[5].inRule = true;
                scale[7].inRule = true;
                scale[10].inRule = true;
                scale[12].inRule = true;
                break;
            // Last case. Like every case above, it sets index 12, so the octave entry is flagged
            // for every scale type listed in this switch.
            case PENTATONIC_MIXOLYDIAN:
                scale[0].inRule = true;
                scale[2].inRule = true;
                scale[5].inRule = true;
                scale[7].inRule = true;
                scale[9].inRule = true;
                scale[12].inRule = true;
                break;
        }
    }
}
