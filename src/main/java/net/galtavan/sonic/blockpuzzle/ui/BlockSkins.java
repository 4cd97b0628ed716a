/*
 * Builds libGDX skins from texture atlases fetched through game.assets: eight block skins, one UI
 * skin and one loading skin. load must run before any getter or dispose, since every skin field
 * starts null, and getCurrentBlockSkin picks a block skin by the shape index held in
 * game.settings.
 */
package net.galtavan.sonic.blockpuzzle.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import net.galtavan.sonic.blockpuzzle.Game;

public final class BlockSkins extends AssetGroup {

    private Skin[] blockSkins;
    private Skin uiSkin;
    private Skin loadingSkin;
    private Game game;

    public BlockSkins(Game game) {
        this.game = game;
    }

    public Skin getBlockSkin(int index) {
        return blockSkins[index];
    }

    public void load() {
        // Skins 0..7 come from blocks_0.atlas to blocks_7.atlas, so game.settings.getSelectedShape() must
        // stay in that range.
        blockSkins = new Skin[8];

        for (int i = 0; i < blockSkins.length; i++) {
            blockSkins[i] = new Skin(game.assets.getAsset("blocks_" + i + ".atlas", TextureAtlas.class));
        }

        uiSkin = new Skin(game.assets.getAsset("ui.atlas", TextureAtlas.class));

        loadingSkin = new Skin(game.assets.getAsset("loading.atlas", TextureAtlas.class));

        // Set last, so isLoaded turns true only once every skin exists.
        loaded = true;
    }

    public Skin getCurrentBlockSkin() {
        // Reads the setting on each call, so a shape change takes effect without reloading.
        return blockSkins[game.settings.getSelectedShape()];
    }

    public Skin getUiSkin() {
        return uiSkin;
    }

    @Override
    public void dispose() {
        for (Skin skin : blockSkins)
            skin.dispose();

        uiSkin.dispose();

        loadingSkin.dispose();
    }

    public Skin getLoadingSkin() {
        return loadingSkin;
    }
}
