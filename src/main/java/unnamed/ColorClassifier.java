/*
 * Static helpers for a one-dimensional reader: find the first pattern whose variance against the
 * counters is low enough, give one vote to the highest score or take one from the lowest, and
 * check four counts for a plausible ratio. The arrays are per-instance buffers of four and eight
 * slots.
 */
package unnamed;

/**
 * Base class with helpers for matching and adjusting counter patterns.
 */
public abstract class ColorClassifier extends OneDimensionalReader {

    public final int[] sampleCounts = new int[4];
    public final int[] bitCounts = new int[8];
    public final int[] leftCounts = new int[bitCounts.length / 2];
    public final int[] rightCounts = new int[bitCounts.length / 2];
    public final float[] confidences = new float[4];
    public final float[] scores = new float[4];

    public static int findNearestIndex(int[] counters, int[][] patterns) throws NotFoundException {

        for (int index = 0; index < patterns.length; index++) {

            int[] pattern = patterns[index];

            // Returns the first index below 0.2, not the lowest variance; if none matches, the
            // shared NotFoundException is thrown.
            if (OneDimensionalReader.patternMatchVariance(counters, pattern, 0.45F) < 0.2F) {

                return index;
            }
        }

        throw NotFoundException.INSTANCE;
    }

    public static void voteMax(int[] votes, float[] scores) {

        int who = 0;
        float max = scores[0];
        // Ties keep the lower index; the loop runs over votes, so scores must be at least as long.
        for (int i = 1; i < votes.length; ++i) {

            if (scores[i] > max) {

                max = scores[i];
                who = i;
            }
        }

        votes[who] += 1;
    }

    public static void voteMin(int[] votes, float[] scores) {

        int who = 0;
        float min = scores[0];
        for (int i = 1; i < votes.length; ++i) {

            if (scores[i] < min) {

                min = scores[i];
                who = i;
            }
        }

        votes[who] -= 1;
    }

    public static boolean isRatioAcceptable(int[] ratios) {

        // Share of the first two counts in the total, e.g. {5,5,1,1} gives 10/12 ≈ 0.833, which
        // passes; all zeros give NaN and fail.
        float ratio = (float)(ratios[0] + ratios[1])/(ratios[0] + ratios[1] + ratios[2] + ratios[3]);
        if (!(ratio >= 0.7916667F && ratio <= 0.89285713F)) {
            return false;
        }

        int max = Integer.MIN_VALUE;
        int min = Integer.MAX_VALUE;

        for (int value : ratios) {
            if (value > max) {
                max = value;
            }
            if (value < min) {
                min = value;
            }
        }

        // Rejects a spread of ten times or more, e.g. 9 and 1 passes; with non-negative counts,
        // any zero fails.
        if (max >= min*10) {
            return false;
        }

        return true;
    }

}
