/*
 * Rewrites a list of update ops so that move ops (cmd 8) end up behind the other ops. A move keeps
 * its source in positionStart and its target in itemCount. reorder repeatedly takes the last move
 * followed by some non-move op, swaps it with the op right after it and rewrites both to fit the
 * new order. It returns only once no move has a non-move after it. The callback is cast to
 * UpdateOpHelper, which supplies the extra ops needed when a range splits and takes back ops that
 * drop out unless its recycleDisabled flag is set.
 */
package unnamed;

import java.util.List;

public class OpReorderer {
    public final OpReorderCallback callback;

    public interface OpReorderCallback {
    }

    public OpReorderer(OpReorderCallback callback) {
        this.callback = callback;
    }

    /**
     * Moves every move op (cmd 8) behind the non-move ops that follow it,
     * adjusting positions and counts of the swapped ops.
     */
    public void reorder(List<UpdateOpHelper.UpdateOp> list) {
        // Each pass of the outer loop handles one swap, then rescans from the end.
        while (true) {
            int index = list.size() - 1;
            boolean inserted = false;
            while (true) {
                if (index >= 0) {
                    int value = list.get(index).cmd;
                    if (value != 8) {
                        inserted = true;
                        index--;
                        continue;
                    }
                    // A move with only moves after it is skipped. The scan stops at the last move
                    // followed by some non-move, and the op right after that move is then never a
                    // move.
                    if (!inserted) {
                        index--;
                        continue;
                    }
                } else {
                    index = -1;
                }
                if (index == -1) {
                    return;
                }
                int point = index + 1;
                UpdateOpHelper.UpdateOp first = list.get(index);
                UpdateOpHelper.UpdateOp second = list.get(point);
                int secondValue = second.cmd;
                if (secondValue != 1) {
                    if (secondValue != 2) {
                        if (secondValue != 4) {
                            break;
                        }
                        UpdateOpHelper.UpdateOp other = null;
                        UpdateOpHelper.UpdateOp update = null;

                        // Example: take move 2→5 followed by cmd 4 at 4 count 3. The target 5 lies
                        // inside the range, so the count drops to 2 and a one-item cmd 4 at source
                        // 2 is split off. The source 2 lies before the range, so the start shifts
                        // to 5. The result is cmd 4 at 5 count 2 plus cmd 4 at 2 count 1, both
                        // ahead of the move.
                        if (first.itemCount < second.positionStart) {
                            second.positionStart--;
                        } else if (first.itemCount < second.positionStart + second.itemCount) {
                            second.itemCount--;
                            other = ((UpdateOpHelper) this.callback).obtainUpdateOp(4, first.positionStart, 1, second.payload);
                        }
                        if (first.positionStart <= second.positionStart) {
                            second.positionStart++;
                        } else if (first.positionStart < second.positionStart + second.itemCount) {
                            int count = second.positionStart + second.itemCount - first.positionStart;
                            update = ((UpdateOpHelper) this.callback).obtainUpdateOp(4, first.positionStart + 1, count, second.payload);
                            second.itemCount -= count;
                        }
                        list.set(point, first);
                        // An emptied cmd 4 op is dropped and, unless recycling is disabled,
                        // returned to the pool with its payload cleared.
                        if (second.itemCount > 0) {
                            list.set(index, second);
                        } else {
                            list.remove(index);
                            UpdateOpHelper helper = (UpdateOpHelper) this.callback;
                            if (!helper.recycleDisabled) {
                                second.payload = null;
                                helper.updateOpPool.release(second);
                            }
                        }
                        if (other != null) {
                            list.add(index, other);
                        }
                        if (update != null) {
                            list.add(index, update);
                        }
                        break;
                    }
                    // revertedMove marks a removal that covers exactly the items the move shifted
                    // past the moved one, so after the swap the move can be dropped.
                    // moveIsBackwards is set when the source is at or after the target.
                    boolean moveIsBackwards = false;
                    boolean revertedMove = false;
                    if (first.positionStart < first.itemCount) {
                        if (second.positionStart == first.positionStart && second.itemCount == first.itemCount - first.positionStart) {
                            revertedMove = true;
                        }
                    } else if (second.positionStart == first.itemCount + 1 && second.itemCount == first.positionStart - first.itemCount) {
                        revertedMove = true;
                        moveIsBackwards = true;
                    } else {
                        moveIsBackwards = true;
                    }
                    if (first.itemCount < second.positionStart) {
                        second.positionStart--;
                    } else if (first.itemCount < second.positionStart + second.itemCount) {
                        second.itemCount--;
                        // The move target lies inside the removed range: turn the move into a single removal
                        first.cmd = 2;
                        first.itemCount = 1;
                        if (second.itemCount == 0) {
                            list.remove(point);
                            UpdateOpHelper helper = (UpdateOpHelper) this.callback;
                            if (!helper.recycleDisabled) {
                                second.payload = null;
                                helper.updateOpPool.release(second);
                            }
                        }
                        break;
                    }
                    UpdateOpHelper.UpdateOp extraRemove = null;
                    // A source inside the removed range splits it. The part from the source onward
                    // becomes a separate removal one past the source, inserted ahead of the
                    // shortened one.
                    if (first.positionStart <= second.positionStart) {
                        second.positionStart++;
                    } else if (first.positionStart < second.positionStart + second.itemCount) {
                        extraRemove = ((UpdateOpHelper) this.callback).obtainUpdateOp(2, first.positionStart + 1, second.positionStart + second.itemCount - first.positionStart, null);
                        second.itemCount = first.positionStart - second.positionStart;
                    }
                    if (revertedMove) {
                        list.set(index, second);
                        list.remove(point);
                        UpdateOpHelper helper = (UpdateOpHelper) this.callback;
                        if (!helper.recycleDisabled) {
                            first.payload = null;
                            helper.updateOpPool.release(first);
                        }
                        break;
                    }
                    // Removals now placed before the move shift its endpoints down. For a
                    // backwards move an endpoint equal to the removal start stays put; for a
                    // forward move it shifts too.
                    if (moveIsBackwards) {
                        if (extraRemove != null) {
                            if (first.positionStart > extraRemove.positionStart) {
                                first.positionStart -= extraRemove.itemCount;
                            }
                            if (first.itemCount > extraRemove.positionStart) {
                                first.itemCount -= extraRemove.itemCount;
                            }
                        }
                        if (first.positionStart > second.positionStart) {
                            first.positionStart -= second.itemCount;
                        }
                        if (first.itemCount > second.positionStart) {
                            first.itemCount -= second.itemCount;
                        }
                    } else {
                        if (extraRemove != null) {
                            if (first.positionStart >= extraRemove.positionStart) {
                                first.positionStart -= extraRemove.itemCount;
                            }
                            if (first.itemCount >= extraRemove.positionStart) {
                                first.itemCount -= extraRemove.itemCount;
                            }
                        }
                        // Example: move 1→4 followed by a removal at 2 count 1 becomes a removal
                        // at 3 count 1, then move 1→3, because the target 4 is at or past 3.
                        if (first.positionStart >= second.positionStart) {
                            first.positionStart -= second.itemCount;
                        }
                        if (first.itemCount >= second.positionStart) {
                            first.itemCount -= second.itemCount;
                        }
                    }
                    list.set(index, second);
                    // A move whose source and target end up equal does nothing and is left out.
                    if (first.positionStart != first.itemCount) {
                        list.set(point, first);
                    } else {
                        list.remove(point);
                    }
                    if (extraRemove != null) {
                        list.add(index, extraRemove);
                        break;
                    }
                    break;
                } else {
                    // cmd 1 case: the op moves ahead of the move, with its start corrected by −1
                    // or +1 for each move endpoint. The move's endpoints at or past the op's
                    // original start grow by its count. Example: move 1→4 then cmd 1 at 2 count 2
                    // becomes cmd 1 at 3 count 2, then move 1→6.
                    int offset = first.itemCount < second.positionStart ? -1 : 0;
                    if (first.positionStart < second.positionStart) {
                        offset++;
                    }
                    if (second.positionStart <= first.positionStart) {
                        first.positionStart += second.itemCount;
                    }
                    if (second.positionStart <= first.itemCount) {
                        first.itemCount += second.itemCount;
                    }
                    second.positionStart = offset + second.positionStart;
                    list.set(index, second);
                    list.set(point, first);
                    break;
                }
            }
        }
    }
}
