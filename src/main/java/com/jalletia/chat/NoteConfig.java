package com.jalletia.chat;

/** The notes of one page: their heading and the board channel that holds them. */
public class NoteConfig {
	public final String name, cacheKey;

	public NoteConfig(String name, String cacheKey) {
		this.name = name;
		this.cacheKey = cacheKey;
	}
}
