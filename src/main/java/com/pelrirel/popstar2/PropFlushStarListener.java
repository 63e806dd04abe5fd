package com.pelrirel.popstar2;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class PropFlushStarListener extends ClickListener
{
	final FightStage stage;

	PropFlushStarListener(FightStage stage)
	{
		this.stage = stage;
	}

	/**
	 * Ignored while the stage is not touchable; otherwise the star refresh prop is applied.
	 */
	public final void clicked(InputEvent paramInputEvent, float paramFloat1, float paramFloat2)
	{
		if(stage.isTouchable){
			super.clicked(paramInputEvent, paramFloat1, paramFloat2);
			stage.propFrushStar();
		}
	}
}
