// Stand-in for SVGAPlayer's SVGAVideoEntity: a parsed animation (never produced here, see SVGAParser).
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
}
