/*
 * Converts a request string to a Long by deleting every character except digits and a leading
 * minus, so 1.234 becomes 1234. Null or empty input gives null. Input such as abc strips to
 * nothing, and Long.valueOf then throws NumberFormatException.
 */
package com.norbebex.spring.converter;

import org.apache.commons.lang3.StringUtils;
import org.springframework.core.convert.converter.Converter;
import org.springframework.stereotype.Component;
import org.springframework.web.context.annotation.RequestScope;

@RequestScope
@Component
public class LongConverter implements Converter<String, Long> {

	@Override
	public Long convert(String value) {
		if (StringUtils.isEmpty(value)) {
			return null;
		}
		// strips every non-digit except a leading minus sign
		return Long.valueOf(value.replaceAll("(?!^-)\\D", ""));
	}

}
