/*
 * Wraps a libGDX AssetManager for the game's atlases, font texture, sounds and music. queueAssets
 * only registers the files; updateLoading must then be called repeatedly until it returns true,
 * with getProgress giving the fraction done. Only after that may getAsset fetch an asset by the
 * same file name and type.
 */
package net.galtavan.sonic.blockpuzzle.ui;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Disposable;

public final class AssetLoader
implements Disposable {
        private AssetManager manager = new AssetManager();

        /**
         * AssetManager throws if the named asset is not yet loaded.
         */
        public final <T> T getAsset(final String assetName, final Class<T> type) {
                return this.manager.get(assetName, type);
        }

        /**
         * Each call loads part of the queue and returns true once every queued asset is loaded.
         */
        public final boolean updateLoading() {
                return this.manager.update();
        }

        public final float getProgress() {
                return this.manager.getProgress();
        }

        public final void queueAssets() {
                final TextureLoader.TextureParameter param = new TextureLoader.TextureParameter();
                param.magFilter = Texture.TextureFilter.Linear;
                param.minFilter = Texture.TextureFilter.Linear;

                final TextureLoader.TextureParameter fontParam = new TextureLoader.TextureParameter();
                fontParam.magFilter = Texture.TextureFilter.Linear;
                // The font texture gets mipmaps and mipmap-based minification, so text drawn
                // smaller than its source stays smooth.
                fontParam.minFilter = Texture.TextureFilter.MipMapLinearNearest;
                fontParam.genMipMaps = true;
                this.manager.load("ui.atlas", TextureAtlas.class);
                this.manager.load("loading.atlas", TextureAtlas.class);
                this.manager.load("font.png", Texture.class, fontParam);
                this.manager.load("crush.mp3", Sound.class);
                this.manager.load("drag.mp3", Sound.class);
                this.manager.load("put.mp3", Sound.class);
                this.manager.load("wrong.mp3", Sound.class);
                this.manager.load("end.mp3", Sound.class);
                this.manager.load("click.mp3", Sound.class);
                this.manager.load("music.mp3", Music.class);
                // Queues the block atlases blocks_0 to blocks_7.
                for (int i = 0; i < 8; ++i) {
                        this.manager.load("blocks_" + i + ".atlas", TextureAtlas.class);
                }
        }

   /**
    * Unloads every asset the manager holds; assets fetched from it must not be used afterwards.
    */
   @Override public final void dispose() {
      this.manager.dispose();
   }
}
