/*
 * Runs the two lottery reels. start rolls a weighted result, sets each reel's step target from it
 * and starts both reels. Each step rebuilds a reel as two stacked cells and slides them down 214,
 * taking longer near the target. It then schedules FirstReelStep or SecondReelStep, which advance
 * the index and step again. Only the right reel's end calls showResult, which saves the prize and
 * shows ResultOverlay; two seconds later, ResultDismissTask notifies the callback.
 */
package com.pelrirel.popstar2;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.pelrirel.util.AssetLoader;

final class ReelGroup extends Group {
	/**
	 * The targets are the last step index each reel spins, and the indices count the steps taken
	 * so far; the step Runnables update the indices.
	 */
	int secondTarget;
	int firstIndex;
	int secondIndex;
	int firstTarget;
	private ReelCell[] firstReel;
	private ReelCell[] secondReel;
	/**
	 * Set by start and invoked by ResultDismissTask once the overlay is dismissed.
	 */
	SpinEndCallback callback;
	/**
	 * resultType is a prop index from the table's first field; resultIndex is a position in
	 * GameConfig.numbers.
	 */
	private int resultType;
	private int resultIndex;
	final LotteryPanel owner;

	public ReelGroup(LotteryPanel owner) {
		this.owner = owner;
		spawnReel(1, 0);
		spawnReel(2, 0);
	}

	/**
	 * Replaces the reel's previous pair with cells for index and index+1, the second placed 214
	 * higher. After the slide, the index+1 cell rests at the base, which is where the next step
	 * rebuilds it.
	 */
	private void spawnReel(int type, int index) {
		if (type == 1) {
			if (this.firstReel != null) {
				this.firstReel[0].remove();
				this.firstReel[1].remove();
			}
			this.firstReel = new ReelCell[2];
			this.firstReel[0] = new ReelCell(this.owner, 1, index);
			this.firstReel[0].setPosition(this.owner.leftPos.x, this.owner.leftPos.y);
			addActor(this.firstReel[0]);
			this.firstReel[1] = new ReelCell(this.owner, 1, index + 1);
			this.firstReel[1].setPosition(this.owner.leftPos.x, this.owner.leftPos.y + 214.0F);
			addActor(this.firstReel[1]);
		} else {
			if (this.secondReel != null) {
				this.secondReel[0].remove();
				this.secondReel[1].remove();
			}
			this.secondReel = new ReelCell[2];
			this.secondReel[0] = new ReelCell(this.owner, 2, index);
			this.secondReel[0].setPosition(this.owner.rightPos.x, this.owner.rightPos.y);
			addActor(this.secondReel[0]);
			this.secondReel[1] = new ReelCell(this.owner, 2, index + 1);
			this.secondReel[1].setPosition(this.owner.rightPos.x, this.owner.rightPos.y + 214.0F);
			addActor(this.secondReel[1]);
		}
	}

	final void spinSecondReel() {
		spawnReel(2, this.secondIndex);

		float duration;
		// With secondTarget 35, steps 0-12 take 0.08 s, 13-17 take 0.1 s, 18-24 take 0.2 s, 25-33
		// take 0.3 s, and 34-35 take 0.8 s.
		if (this.secondIndex > this.secondTarget - 2 && this.secondIndex <= this.secondTarget)
			duration = 0.8F;
		else if (this.secondIndex > this.secondTarget - 11 && this.secondIndex <= this.secondTarget - 2)
			duration = 0.3F;
		else if (this.secondIndex > this.secondTarget - 18 && this.secondIndex <= this.secondTarget - 11)
			duration = 0.2F;
		else if (this.secondIndex > this.secondTarget - 23 && this.secondIndex <= this.secondTarget - 18)
			duration = 0.1F;
		else if (this.secondIndex >= 0 && this.secondIndex <= this.secondTarget - 23) {
			duration = 0.08F;
		} else {
			duration = 0.3F;
		}

		this.secondReel[0].addAction(Actions.moveBy(0.0F, -214.0F, duration));
		this.secondReel[1].addAction(Actions.sequence(
				Actions.moveBy(0.0F, -214.0F, duration), Actions.run(new SecondReelStep(this))));
	}

	final void spinFirstReel() {
		spawnReel(1, this.firstIndex);

		float duration;
		// With firstTarget 19, steps 0-8 take 0.1 s, 9-17 take 0.2 s, and 18-19 take 0.8 s.
		if (this.firstIndex > this.firstTarget - 2 && this.firstIndex <= this.firstTarget)
			duration = 0.8F;
		else if (this.firstIndex > this.firstTarget - 11 && this.firstIndex <= this.firstTarget - 2)
			duration = 0.2F;
		else if (this.firstIndex >= 0 && this.firstIndex <= this.firstTarget - 11)
			duration = 0.1F;
		else {
			duration = 0.3F;
		}
		this.firstReel[0].addAction(Actions.moveBy(0.0F, -214.0F, duration));
		this.firstReel[1].addAction(Actions.sequence(
				Actions.moveBy(0.0F, -214.0F, duration), Actions.run(new FirstReelStep(this))));
	}

	/**
	 * Both branches save the number value itself, not its index.
	 */
	protected final void showResult() {
		if (this.resultType == 4) {
			AssetLoader.saveBonus(GameConfig.numbers[this.resultIndex]);
		} else {
			AssetLoader.saveResult(this.resultType, GameConfig.numbers[this.resultIndex]);
		}
		ResultOverlay overlay = new ResultOverlay(this.owner, this.resultType, this.resultIndex);
		this.owner.addActor(overlay);
		// The delay runs as an action on this group. After 2 s, ResultDismissTask removes the
		// overlay and fires the callback.
		addAction(Actions.sequence(Actions.delay(2.0F), Actions.run(new ResultDismissTask(this, overlay))));
	}

	public final void start(SpinEndCallback callback) {
		this.callback = callback;
		// The last slide leaves cell target+1 at the base. The left reel ends on cell 20+type, and
		// since 20 % 4 == 0 that cell shows propNames[type]. The right reel ends on cell
		// 36+resultIndex, and since 36 % 9 == 0 that cell shows numbers[resultIndex].
		this.secondTarget = 35;
		this.firstIndex = 0;
		this.secondIndex = 0;
		this.firstTarget = 19;
		this.resultType = 0;
		this.resultIndex = 0;

		// The roll is an integer from 0 to 700. For example, a roll of 250 builds cumulative
		// weights 100, 200, 300 and stops at "2&1&100", giving type 2 and number 1.
		float roll = MathUtils.random(700);
		float currentWeight = 0.0F;
		int index = 0;
		while (true) {
			// falls back to the first entry when the roll exceeds all weights
			if (index >= GameConfig.weightedTable.length) {
				index = 0;
				break;
			}
			String[] parts = GameConfig.weightedTable[index].split("&");
			currentWeight += Float.valueOf(parts[2]);
			if (roll < currentWeight) {
				break;
			}
			index++;
		}

		String[] parts = GameConfig.weightedTable[index].split("&");
		this.resultType = Integer.valueOf(parts[0]);
		int numberValue = Integer.valueOf(parts[1]);

		// Finds the number's position in numbers; because numbers is 1 to 9, value v gives index
		// v-1.
		for (int i = 0; i < GameConfig.numbers.length; i++) {
			if (GameConfig.numbers[i] == numberValue) {
				this.resultIndex = i;
				break;
			}
		}

		this.firstTarget += this.resultType;
		this.secondTarget += this.resultIndex;

		// The left reel's run takes at most 4.6 s, and the right reel's takes at least about 7.2
		// s. This is why the result waits only on the right reel.
		spinFirstReel();
		spinSecondReel();
	}
}
