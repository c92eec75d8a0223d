package ui.adapters

import editor.EditorHost

/** Colour swatches of the glow panel. */
class EffectListAdapter(host: EditorHost) : ColorListAdapter(host)
