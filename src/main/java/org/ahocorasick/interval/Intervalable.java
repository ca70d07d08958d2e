package org.ahocorasick.interval;

/**
 * The type of a matched stretch of text; PayloadEmit is one, through Interval.
 */
public interface Intervalable
{
}
