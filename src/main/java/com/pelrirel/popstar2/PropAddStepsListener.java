/*
 * Calls the stage's add-steps prop on click, ignoring clicks while the stage is not touchable.
 */
package com.pelrirel.popstar2;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class PropAddStepsListener extends ClickListener
{
	final FightStage stage;

	PropAddStepsListener(FightStage stage)
	{
		this.stage = stage;
	}

	public final void clicked(InputEvent event, float x, float y)
	{
		if(stage.isTouchable){
			super.clicked(event, x, y);
			stage.propAddSteps();
		}
	}
}
