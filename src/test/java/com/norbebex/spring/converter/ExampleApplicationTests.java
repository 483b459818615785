/*
 * Drives the example endpoint through MockMvc inside the full application context, checking what
 * the registered converters make of raw parameter strings. It covers accepted input, blank input,
 * and input that must be rejected.
 */
package com.norbebex.spring.converter;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class ExampleApplicationTests {

	@Autowired
	private MockMvc mockMvc;

	@Test
	void bindsEveryParameter() throws Exception {
		// As the expected output shows, "1.234" binds to 1234 and "-12a3" binds to -123, the date
		// is read as day/month/year, and dateTime uses a space separator.
		mockMvc.perform(get("/example").param("id", "1.234").param("amount", "-12a3").param("date", "15/01/2020")
				.param("dateTime", "2020-01-15 10:30").param("time", "10:30"))
				.andExpect(content().string("[1234, -123, 2020-01-15, 2020-01-15T10:30, 10:30]"));
	}

	@Test
	void bindsEmptyValuesToNull() throws Exception {
		// Blank strings must bind to null for every type rather than raise an error.
		mockMvc.perform(get("/example").param("id", "").param("amount", "").param("date", "").param("dateTime", "")
				.param("time", "")).andExpect(content().string("[null, null, null, null, null]"));
	}

	@Test
	void rejectsUnknownDateAndTimeOutOfRange() throws Exception {
		// A failed conversion must surface as HTTP 400, both for a year-first slash-separated date
		// and for hour 25.
		mockMvc.perform(get("/example").param("date", "2020/01/15")).andExpect(status().isBadRequest());
		mockMvc.perform(get("/example").param("time", "25:00")).andExpect(status().isBadRequest());
	}

}
