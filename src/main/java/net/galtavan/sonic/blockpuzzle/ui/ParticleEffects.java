/*
 * Runs pooled particle effects loaded from particles.pe. spawnEffect takes an effect from the pool
 * and queues it. drawEffects, called each frame between batch begin and end, draws every queued
 * effect and returns finished ones to the pool.
 */
package net.galtavan.sonic.blockpuzzle.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;

public final class ParticleEffects {

    private Array<PooledEffect> activeEffects = new Array<>();
    private ParticleEffectPool effectPool;
    private ParticleEffect effectTemplate;
    private boolean burstTriggered;
    private SpriteBatch batch;

    public ParticleEffects(SpriteBatch batch) {
        this.batch = batch;
        effectTemplate = new ParticleEffect();
        // The second file handle is the directory from which images named in particles.pe are
        // loaded.
        effectTemplate.load(Gdx.files.internal("particles.pe"), Gdx.files.internal(""));
        // The pool starts with room for 1 effect and keeps at most 100 freed ones.
        effectPool = new ParticleEffectPool(effectTemplate, 1, 100);
    }

    public void drawEffects(float delta) {
        // Walks backwards, so removeIndex never shifts an unvisited effect into the current index.
        for (int i = activeEffects.size - 1; i >= 0; i--) {
            PooledEffect effect = activeEffects.get(i);
            effect.draw(batch, delta);

            if (effect.isComplete()) {
                effect.free();
                activeEffects.removeIndex(i);
            }
        }
    }

    public void spawnEffect(float screenX, float screenY) {
        // burstTriggered is never cleared in this class, so only the first call adds an effect.
        if (!burstTriggered) {
            burstTriggered = true;
            PooledEffect effect = effectPool.obtain();
            effect.setPosition(50, 50);
            activeEffects.add(effect);
        }
    }
}
