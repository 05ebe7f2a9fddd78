/*
 * Gives data-access subclasses shared select, insert, update and delete calls, each passing a
 * mapped statement id and optional parameter object straight to a MyBatis SqlSessionTemplate and
 * returning its result.
 */
package com.lanlevio.db.dao;

import java.util.List;

import org.mybatis.spring.SqlSessionTemplate;

public abstract class BaseDao {
	protected SqlSessionTemplate sqlSessionTemplate;

	/**
	 * Subclasses must assign the protected field here before any query, since every method reads
	 * it directly; until then calls throw NullPointerException.
	 */
	protected abstract void setSqlSessionTemplate(SqlSessionTemplate sqlSessionTemplate);

	public <T> T selectOne(String sqlId) {
		return sqlSessionTemplate.selectOne(sqlId);
	}

	public <T> T selectOne(String sqlId, Object sqlParams) {
		return sqlSessionTemplate.selectOne(sqlId, sqlParams);
	}

	public <E> List<E> selectList(String sqlId) {
		return sqlSessionTemplate.selectList(sqlId);
	}

	public <E> List<E> selectList(String sqlId, Object sqlParams) {
		return sqlSessionTemplate.selectList(sqlId, sqlParams);
	}

	/**
	 * Insert, update and delete return the affected-row count MyBatis reports.
	 */
	public int insert(String sqlId) {
		return sqlSessionTemplate.insert(sqlId);
	}

	public int insert(String sqlId, Object sqlParams) {
		return sqlSessionTemplate.insert(sqlId, sqlParams);
	}

	public int update(String sqlId) {
		return sqlSessionTemplate.update(sqlId);
	}

	public int update(String sqlId, Object sqlParams) {
		return sqlSessionTemplate.update(sqlId, sqlParams);
	}

	public int delete(String sqlId) {
		return sqlSessionTemplate.delete(sqlId);
	}

	public int delete(String sqlId, Object sqlParams) {
		return sqlSessionTemplate.delete(sqlId, sqlParams);
	}
}
